/*
 * Builds SpaceAdditionalOptionViewModel for Dagger. get reads a SavedStateHandle from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpaceAdditionalOptionViewModel_Factory implements Factory<SpaceAdditionalOptionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SpaceAdditionalOptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpaceAdditionalOptionViewModel get() {
    // Each call makes a new ViewModel from a fresh provider lookup; the factory caches nothing.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SpaceAdditionalOptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpaceAdditionalOptionViewModel_Factory(savedStateHandleProvider);
  }

  // Static, so code that already holds a SavedStateHandle can build the ViewModel without a
  // factory object.
  public static SpaceAdditionalOptionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SpaceAdditionalOptionViewModel(savedStateHandle);
  }
}
