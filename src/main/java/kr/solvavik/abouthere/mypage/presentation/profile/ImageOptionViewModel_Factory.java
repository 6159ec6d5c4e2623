/*
 * Builds ImageOptionViewModel instances from a SavedStateHandle provider: get pulls a handle and
 * passes it to newInstance, which calls the constructor.
 */
package kr.solvavik.abouthere.mypage.presentation.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageOptionViewModel_Factory implements Factory<ImageOptionViewModel> {
  /**
   * Read on each get call, so every view model receives whatever handle the provider yields at
   * that time, and no instance is cached here.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImageOptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageOptionViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ImageOptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImageOptionViewModel_Factory(savedStateHandleProvider);
  }

  public static ImageOptionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImageOptionViewModel(savedStateHandle);
  }
}
