/*
 * Wraps KeyModule.provide() as a stateless Dagger Factory of String for the category view model
 * key. create() always returns the single INSTANCE from InstanceHolder, so no new factory is built
 * per request, and get() simply delegates to the static provide().
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategorySearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategorySearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // If the module method returned null, this call would throw instead of letting a null key into
    // the set.
    return Preconditions.checkNotNullFromProvides(CategorySearchResultViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CategorySearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySearchResultViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CategorySearchResultViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
