/*
 * Builds PlaceThemeViewModel instances from a SavedStateHandle provider and a V5Repository
 * provider. get takes one value from each provider on every call and passes them to newInstance,
 * which calls the view model constructor. create only stores the providers.
 */
package kr.solvavik.abouthere.ui.building.detail.theme;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V5Repository;

@DaggerGenerated
public final class PlaceThemeViewModel_Factory implements Factory<PlaceThemeViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<V5Repository> repositoryProvider;

  public PlaceThemeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<V5Repository> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaceThemeViewModel get() {
    // Both providers are read again on each call, so every view model built gets whatever
    // instances the providers return at that moment.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static PlaceThemeViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<V5Repository> repositoryProvider) {
    return new PlaceThemeViewModel_Factory(handleProvider, repositoryProvider);
  }

  /**
   * Static, so callers that already hold both values can build the view model without any
   * providers.
   */
  public static PlaceThemeViewModel newInstance(SavedStateHandle handle,
      V5Repository repository) {
    return new PlaceThemeViewModel(handle, repository);
  }
}
