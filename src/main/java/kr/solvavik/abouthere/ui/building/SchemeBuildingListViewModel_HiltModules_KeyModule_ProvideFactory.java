/*
 * Supplies the ViewModel key string from SchemeBuildingListViewModel_HiltModules.KeyModule as a
 * Factory<String>. get and provide both return that string. create returns one shared instance
 * held in InstanceHolder, which the JVM initializes only when InstanceHolder is first used.
 */
package kr.solvavik.abouthere.ui.building;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SchemeBuildingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemeBuildingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails if the module method returns null, since this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(SchemeBuildingListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SchemeBuildingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemeBuildingListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SchemeBuildingListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
