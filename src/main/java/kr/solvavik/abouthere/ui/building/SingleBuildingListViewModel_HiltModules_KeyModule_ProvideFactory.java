/*
 * Supplies the SingleBuildingListViewModel key string as a Factory: get() and the static provide()
 * both return KeyModule.provide() after a non-null check. Because the factory holds no state,
 * create() returns one shared instance.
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
public final class SingleBuildingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleBuildingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleBuildingListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create() first touches it, so the single instance is
   * built lazily by class initialization.
   */
  public static final class InstanceHolder {
    public static final SingleBuildingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleBuildingListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SingleBuildingListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
