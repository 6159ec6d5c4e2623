/*
 * Builds ImageListViewModel from a SavedStateHandle provider. get asks the provider for a handle
 * and passes it to newInstance, which calls the one-argument constructor. Unlike the no-argument
 * ViewModel factories, create returns a new factory per call, since each factory is tied to its
 * own provider.
 */
package kr.solvavik.abouthere.base.ui.image.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageListViewModel_Factory implements Factory<ImageListViewModel> {
  // This provider is asked for a handle on every get, so each ViewModel built here receives
  // whatever handle the provider yields at that time.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImageListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  // Each call creates a separate factory, and there is no shared instance for this class.
  public static ImageListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImageListViewModel_Factory(savedStateHandleProvider);
  }

  // The static constructor wrapper, callable with an existing handle and without any provider.
  public static ImageListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImageListViewModel(savedStateHandle);
  }
}
