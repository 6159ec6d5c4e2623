/*
 * Dagger factory that creates a TicketCompleteRefundViewModel from a TicketPaymentRepository
 * provider.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketCompleteRefundViewModel_Factory implements Factory<TicketCompleteRefundViewModel> {
  public final Provider<TicketPaymentRepository> repositoryProvider;

  public TicketCompleteRefundViewModel_Factory(
      Provider<TicketPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketCompleteRefundViewModel get() {
    // Resolves the repository through the provider on every call, so each get returns a new view
    // model. Sharing of the repository itself depends on its scope where it is bound.
    return newInstance(repositoryProvider.get());
  }

  public static TicketCompleteRefundViewModel_Factory create(
      Provider<TicketPaymentRepository> repositoryProvider) {
    return new TicketCompleteRefundViewModel_Factory(repositoryProvider);
  }

  /**
   * Creates the view model from a repository that has already been resolved; get goes through this
   * method.
   */
  public static TicketCompleteRefundViewModel newInstance(TicketPaymentRepository repository) {
    return new TicketCompleteRefundViewModel(repository);
  }
}
