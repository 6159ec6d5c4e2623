/*
 * Supplies BuildingLikeListViewModel's key string as a Factory<String>, using one shared factory
 * instance held in a nested holder class.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no fields, so create returns the same shared instance on every call.
  public static BuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(BuildingLikeListViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is created when the holder class is first initialised, which happens on the first
  // create call.
  public static final class InstanceHolder {
    public static final BuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
