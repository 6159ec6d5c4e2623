/*
 * Builds HostInfoViewModel from a SavedStateHandle and a LargeObjectManager. The constructor only
 * stores the providers, and get queries both on every call, so each get returns a new view model.
 * newInstance does the same with values already in hand.
 */
package kr.solvavik.abouthere.space.presentation.detail.host;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.LargeObjectManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostInfoViewModel_Factory implements Factory<HostInfoViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public HostInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  @Override
  public HostInfoViewModel get() {
    // Arguments are taken in parameter order, saved state first. If the first provider throws, the
    // second is never asked.
    return newInstance(savedStateHandleProvider.get(), largeObjectManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static HostInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new HostInfoViewModel_Factory(savedStateHandleProvider, largeObjectManagerProvider);
  }

  public static HostInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      LargeObjectManager largeObjectManager) {
    return new HostInfoViewModel(savedStateHandle, largeObjectManager);
  }
}
