/*
 * Builds TicketSelectCategoryViewModel objects from a TicketProductRepository provider. get()
 * fetches the repository and passes it to newInstance, which calls the constructor. Each get()
 * returns a new view model, and the empty ScopeMetadata shows that the factory adds no caching of
 * its own.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketSelectCategoryViewModel_Factory implements Factory<TicketSelectCategoryViewModel> {
  public final Provider<TicketProductRepository> ticketProductRepositoryProvider;

  public TicketSelectCategoryViewModel_Factory(
      Provider<TicketProductRepository> ticketProductRepositoryProvider) {
    this.ticketProductRepositoryProvider = ticketProductRepositoryProvider;
  }

  @Override
  public TicketSelectCategoryViewModel get() {
    // The repository is resolved on each call, so how long it lives follows its binding's scope.
    return newInstance(ticketProductRepositoryProvider.get());
  }

  public static TicketSelectCategoryViewModel_Factory create(
      Provider<TicketProductRepository> ticketProductRepositoryProvider) {
    return new TicketSelectCategoryViewModel_Factory(ticketProductRepositoryProvider);
  }

  /**
   * Static so code that already holds a repository can build the view model without a Provider.
   */
  public static TicketSelectCategoryViewModel newInstance(
      TicketProductRepository ticketProductRepository) {
    return new TicketSelectCategoryViewModel(ticketProductRepository);
  }
}
