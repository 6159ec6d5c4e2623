/*
 * Builds AttractionsViewModel instances for Dagger. get() pulls a SavedStateHandle from the
 * provider on every call and hands it to newInstance, so each call yields a new view model rather
 * than a cached one.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttractionsViewModel_Factory implements Factory<AttractionsViewModel> {
  /**
   * Read again on each get(), so each view model gets the handle current for its own scope.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AttractionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AttractionsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AttractionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AttractionsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds a SavedStateHandle build the view model without going through
   * a provider.
   */
  public static AttractionsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AttractionsViewModel(savedStateHandle);
  }
}
