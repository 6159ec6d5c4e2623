/*
 * Hands Dagger the string key from SpaceCurationListViewModel_HiltModules.KeyModule.provide(),
 * which goes into Hilt's HiltViewModelMap.KeySet set. Both get and the static provide end at that
 * module method. The class holds no state, so create always returns the one instance kept in
 * InstanceHolder.
 */
package kr.solvavik.abouthere.space.presentation.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpaceCurationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceCurationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpaceCurationListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A holder class defers building INSTANCE until create first touches it, and every caller gets
   * that same object.
   */
  public static final class InstanceHolder {
    public static final SpaceCurationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceCurationListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceCurationListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
