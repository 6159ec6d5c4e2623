/*
 * Builds UserReviewViewModel from four providers: each get pulls a SavedStateHandle, a
 * V1Repository, a TicketReviewRepository and an EventBus and passes them to the constructor in
 * that order. create only wraps the providers without calling them, and newInstance is the static
 * path for callers that already hold the values.
 */
package kr.solvavik.abouthere.ui.review.user;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.di.repository.V1Repository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository;

@DaggerGenerated
public final class UserReviewViewModel_Factory implements Factory<UserReviewViewModel> {
  /**
   * In Hilt's ViewModel component this handle belongs to the one ViewModel being built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<TicketReviewRepository> ticketReviewRepositoryProvider;

  public final Provider<EventBus> eventBusProvider;

  public UserReviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<V1Repository> v1RepositoryProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.ticketReviewRepositoryProvider = ticketReviewRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public UserReviewViewModel get() {
    // Calls every provider again on each get, so two calls build two separate ViewModels.
    return newInstance(savedStateHandleProvider.get(), v1RepositoryProvider.get(), ticketReviewRepositoryProvider.get(), eventBusProvider.get());
  }

  public static UserReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<V1Repository> v1RepositoryProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new UserReviewViewModel_Factory(savedStateHandleProvider, v1RepositoryProvider, ticketReviewRepositoryProvider, eventBusProvider);
  }

  /**
   * Argument order must match UserReviewViewModel's constructor; here all four types differ, so a
   * swap would not compile.
   */
  public static UserReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      V1Repository v1Repository, TicketReviewRepository ticketReviewRepository, EventBus eventBus) {
    return new UserReviewViewModel(savedStateHandle, v1Repository, ticketReviewRepository, eventBus);
  }
}
