/*
 * Builds ImagePagerViewModel from a SavedStateHandle provider. get() asks the provider for a
 * handle and passes it to newInstance, so every call yields a new view model. create() and
 * newInstance() are static entry points: one wraps a provider, the other constructs directly from
 * a handle.
 */
package kr.solvavik.abouthere.base.ui.image.pager;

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
    "rawtypes"
})
public final class ImagePagerViewModel_Factory implements Factory<ImagePagerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImagePagerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImagePagerViewModel get() {
    // Nothing is cached here, so each call pulls a fresh value from the provider.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ImagePagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImagePagerViewModel_Factory(savedStateHandleProvider);
  }

  public static ImagePagerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImagePagerViewModel(savedStateHandle);
  }
}
