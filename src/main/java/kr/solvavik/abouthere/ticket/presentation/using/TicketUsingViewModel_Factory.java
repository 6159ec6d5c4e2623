/*
 * Dagger factory for TicketUsingViewModel. It holds one TicketPaymentRepository provider and reads
 * it on every get call, so each call builds a new ViewModel through newInstance.
 */
package kr.solvavik.abouthere.ticket.presentation.using;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketUsingViewModel_Factory implements Factory<TicketUsingViewModel> {
  public final Provider<TicketPaymentRepository> repositoryProvider;

  public TicketUsingViewModel_Factory(Provider<TicketPaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is read here, not in the constructor, so the repository's scoping decides whether
   * ViewModels share one repository.
   */
  @Override
  public TicketUsingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TicketUsingViewModel_Factory create(
      Provider<TicketPaymentRepository> repositoryProvider) {
    return new TicketUsingViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel from a repository that is already available; get delegates to this
   * method.
   */
  public static TicketUsingViewModel newInstance(TicketPaymentRepository repository) {
    return new TicketUsingViewModel(repository);
  }
}
