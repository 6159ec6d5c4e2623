/*
 * Dagger factory that builds a TicketSelectRefundViewModel from a provider of
 * TicketPaymentRepository.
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
public final class TicketSelectRefundViewModel_Factory implements Factory<TicketSelectRefundViewModel> {
  public final Provider<TicketPaymentRepository> repositoryProvider;

  public TicketSelectRefundViewModel_Factory(
      Provider<TicketPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketSelectRefundViewModel get() {
    // The provider is called on each get, so every call returns a separate view model. Whether
    // they share one repository depends on how it is scoped where it is bound.
    return newInstance(repositoryProvider.get());
  }

  public static TicketSelectRefundViewModel_Factory create(
      Provider<TicketPaymentRepository> repositoryProvider) {
    return new TicketSelectRefundViewModel_Factory(repositoryProvider);
  }

  public static TicketSelectRefundViewModel newInstance(TicketPaymentRepository repository) {
    // Constructs the view model directly from an already obtained repository; get routes through
    // here.
    return new TicketSelectRefundViewModel(repository);
  }
}
