/*
 * Builds FacilityViewModel instances for Dagger from a single SavedStateHandle provider. Each get
 * call pulls a handle and passes it to the constructor, and the static create and newInstance
 * methods let callers build the factory or the view model directly.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility;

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
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public FacilityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FacilityViewModel get() {
    // The provider is asked on every call, so each get returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static FacilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FacilityViewModel_Factory(savedStateHandleProvider);
  }

  public static FacilityViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FacilityViewModel(savedStateHandle);
  }
}
