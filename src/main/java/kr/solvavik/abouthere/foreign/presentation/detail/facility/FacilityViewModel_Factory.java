/*
 * Builds FacilityViewModel instances for Dagger. get() pulls a SavedStateHandle from the provider
 * on every call and passes it to newInstance, so each call yields a new view model, never a cached
 * one.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.facility;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacilityViewModel_Factory implements Factory<FacilityViewModel> {
  /**
   * Read again on each get(), so each view model gets the handle for its own scope.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public FacilityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FacilityViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static FacilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FacilityViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds a SavedStateHandle build the view model without a provider.
   */
  public static FacilityViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FacilityViewModel(savedStateHandle);
  }
}
