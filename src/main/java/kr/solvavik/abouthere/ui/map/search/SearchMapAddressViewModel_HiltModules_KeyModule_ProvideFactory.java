/*
 * Supplies the view-model key string from SearchMapAddressViewModel_HiltModules.KeyModule. get()
 * and the static provide() both return it, and provide() fails with an exception if the module
 * returns null. The factory keeps no state, so create() hands out a single shared instance.
 */
package kr.solvavik.abouthere.ui.map.search;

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
public final class SearchMapAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchMapAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(SearchMapAddressViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder is initialized only on its first use, so the shared instance is made on the
  // first create() call.
  public static final class InstanceHolder {
    public static final SearchMapAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMapAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchMapAddressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
