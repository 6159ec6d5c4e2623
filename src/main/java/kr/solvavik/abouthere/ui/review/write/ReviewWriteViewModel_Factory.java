/*
 * Builds ReviewWriteViewModel from three providers: each get pulls a SavedStateHandle, a
 * V1Repository and an EventBus and hands them to the constructor in that order. create stores the
 * providers without calling them, while newInstance takes values already in hand.
 */
package kr.solvavik.abouthere.ui.review.write;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.di.repository.V1Repository;

@DaggerGenerated
public final class ReviewWriteViewModel_Factory implements Factory<ReviewWriteViewModel> {
  /**
   * Within Hilt's ViewModel component this handle is tied to the single ViewModel being built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public ReviewWriteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<EventBus> eventBusProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ReviewWriteViewModel get() {
    // Providers are called anew on each get, so every call yields a separate ViewModel.
    return newInstance(savedStateHandleProvider.get(), v1RepositoryProvider.get(), eventBusProvider.get());
  }

  public static ReviewWriteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<EventBus> eventBusProvider) {
    return new ReviewWriteViewModel_Factory(savedStateHandleProvider, v1RepositoryProvider, eventBusProvider);
  }

  /**
   * Order must follow ReviewWriteViewModel's constructor; the three types differ, so a swap fails
   * to compile.
   */
  public static ReviewWriteViewModel newInstance(SavedStateHandle savedStateHandle,
      V1Repository v1Repository, EventBus eventBus) {
    return new ReviewWriteViewModel(savedStateHandle, v1Repository, eventBus);
  }
}
