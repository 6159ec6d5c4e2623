/*
 * Builds ImagePickerViewModel from a SavedStateHandle and an ImageMediaDataSource. get draws one
 * value from each provider on every call and passes them to newInstance, so each get returns a new
 * view model. create is a static alternative to the constructor, and newInstance builds a view
 * model from plain values without any providers.
 */
package kr.solvavik.abouthere.base.ui.image;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.datasource.ImageMediaDataSource;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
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
    // The handle is fetched first and the data source second, matching newInstance's parameter
    // order.
    return newInstance(savedStateHandleProvider.get(), imageMediaDataSourceProvider.get());
  }

  public static ImagePickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ImageMediaDataSource> imageMediaDataSourceProvider) {
    return new ImagePickerViewModel_Factory(savedStateHandleProvider, imageMediaDataSourceProvider);
  }

  /**
   * Calls the view model's constructor directly with the given arguments and checks neither one.
   */
  public static ImagePickerViewModel newInstance(SavedStateHandle savedStateHandle,
      ImageMediaDataSource imageMediaDataSource) {
    return new ImagePickerViewModel(savedStateHandle, imageMediaDataSource);
  }
}
