/*
 * Builds PlaceFacilityViewModel instances from a SavedStateHandle provider: get reads the provider
 * once and passes the handle to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.ui.building.detail.facility;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFacilityViewModel_Factory implements Factory<PlaceFacilityViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceFacilityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceFacilityViewModel get() {
    // Each call creates a new view model, with one get on the provider.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PlaceFacilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlaceFacilityViewModel_Factory(savedStateHandleProvider);
  }

  // Builds the view model directly from a handle the caller already holds, without any provider.
  public static PlaceFacilityViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PlaceFacilityViewModel(savedStateHandle);
  }
}
