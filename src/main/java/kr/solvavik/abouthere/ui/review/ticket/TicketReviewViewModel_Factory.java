/*
 * Builds the ticket-review ViewModel from a repository, a user manager and an event bus. get pulls
 * one value from each provider on every call, so each ViewModel receives whatever those bindings
 * yield at that moment. newInstance is the plain constructor path and needs no providers.
 */
package kr.solvavik.abouthere.ui.review.ticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TicketReviewViewModel_Factory implements Factory<TicketReviewViewModel> {
  /**
   * Supplies the repository passed into each new ViewModel.
   */
  public final Provider<TicketReviewRepository> repositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Stores the three providers without calling them, so no dependency is resolved until get runs.
   */
  public TicketReviewViewModel_Factory(Provider<TicketReviewRepository> repositoryProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TicketReviewViewModel get() {
    // Providers are read in the order repository, user manager, event bus, matching the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), userManagerProvider.get(), eventBusProvider.get());
  }

  /**
   * Each call returns a new factory around the given providers; nothing is cached here.
   */
  public static TicketReviewViewModel_Factory create(
      Provider<TicketReviewRepository> repositoryProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider) {
    return new TicketReviewViewModel_Factory(repositoryProvider, userManagerProvider, eventBusProvider);
  }

  /**
   * Lets callers that already hold the three values build the ViewModel directly.
   */
  public static TicketReviewViewModel newInstance(TicketReviewRepository repository,
      IUserManager userManager, EventBus eventBus) {
    return new TicketReviewViewModel(repository, userManager, eventBus);
  }
}
