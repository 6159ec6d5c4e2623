/*
 * Supplies the view model's key string to the key set. One stateless factory instance is shared
 * through InstanceHolder, and provide returns the module's constant after a null check.
 */
package kr.solvavik.abouthere.search.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created when the holder class is first
    // initialized.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null; since it returns a constant string, it never does.
    return Preconditions.checkNotNullFromProvides(SearchHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
