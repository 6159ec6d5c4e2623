/*
 * Builds ImagePickerViewModel instances from a SavedStateHandle and an ImageMediaDataSource. get
 * takes one value from each provider and passes both to newInstance, so every call yields a new
 * view model. create wraps the two providers into a new factory. newInstance builds the view model
 * from values already in hand.
 */
package kr.solvavik.abouthere.ui.image;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.data.datasource.ImageMediaDataSource;

@DaggerGenerated
public final class ImagePickerViewModel_Factory implements Factory<ImagePickerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ImageMediaDataSource> imageMediaDataSourceProvider;

  public ImagePickerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageMediaDataSource> imageMediaDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.imageMediaDataSourceProvider = imageMediaDataSourceProvider;
  }

  @Override
  public ImagePickerViewModel get() {
    // Arguments are fetched in constructor order, the saved state first and then the data source.
    return newInstance(savedStateHandleProvider.get(), imageMediaDataSourceProvider.get());
  }

  public static ImagePickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageMediaDataSource> imageMediaDataSourceProvider) {
    return new ImagePickerViewModel_Factory(savedStateHandleProvider, imageMediaDataSourceProvider);
  }

  public static ImagePickerViewModel newInstance(SavedStateHandle savedStateHandle,
      ImageMediaDataSource imageMediaDataSource) {
    return new ImagePickerViewModel(savedStateHandle, imageMediaDataSource);
  }
}
