/*
 * Supplies the view-model key string as a dependency: get() and the static provide() both route
 * through KeyModule.provide(), and create() hands back one shared factory instance.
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
public final class ForeignBuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForeignBuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(ForeignBuildingLikeListViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder means INSTANCE is built on first use of create(), through Java's lazy class
  // initialization, and reused afterwards.
  public static final class InstanceHolder {
    public static final ForeignBuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForeignBuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForeignBuildingLikeListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
