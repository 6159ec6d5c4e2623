/*
 * Exposes the key string from KeyModule.provide as a Factory<String>, with a single shared
 * instance. get() and the static provide() both route to the module method. provide() wraps that
 * call in a null check that throws if the module ever returns null.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DomesticSearchAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DomesticSearchAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DomesticSearchAutoCompleteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the singleton until create() first touches it, and relies on
   * class initialisation to make only one instance.
   */
  public static final class InstanceHolder {
    public static final DomesticSearchAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DomesticSearchAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DomesticSearchAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
