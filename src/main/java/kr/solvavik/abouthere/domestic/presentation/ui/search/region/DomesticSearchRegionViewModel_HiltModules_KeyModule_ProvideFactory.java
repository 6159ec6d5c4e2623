/*
 * Supplies the view model key string from KeyModule as an injectable binding. It fails through
 * Preconditions if provide() ever returns null. The factory holds no state, so create() hands
 * every caller one shared instance.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DomesticSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DomesticSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DomesticSearchRegionViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class is loaded only when create() first reads INSTANCE. This makes the
  // shared factory lazily without any explicit locking.
  public static final class InstanceHolder {
    public static final DomesticSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DomesticSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
