/*
 * Builds TicketHomeViewModel instances for Dagger. On every call, get pulls a
 * TicketMainRepository, a TicketPaymentRepository and an IUserManager from their providers. It
 * passes them to the constructor through newInstance, so each get returns a new view model.
 */
package kr.solvavik.abouthere.ticket.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketMainRepository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketPaymentRepository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TicketHomeViewModel_Factory implements Factory<TicketHomeViewModel> {
  /**
   * QualifierMetadata names BaseQualifier, which picks the binding for one of these three
   * dependencies.
   */
  public final Provider<TicketMainRepository> repositoryProvider;

  public final Provider<TicketPaymentRepository> paymentRepositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public TicketHomeViewModel_Factory(Provider<TicketMainRepository> repositoryProvider,
      Provider<TicketPaymentRepository> paymentRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TicketHomeViewModel get() {
    // Providers are read in constructor-argument order, and newInstance must keep that same order.
    return newInstance(repositoryProvider.get(), paymentRepositoryProvider.get(), userManagerProvider.get());
  }

  public static TicketHomeViewModel_Factory create(
      Provider<TicketMainRepository> repositoryProvider,
      Provider<TicketPaymentRepository> paymentRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    return new TicketHomeViewModel_Factory(repositoryProvider, paymentRepositoryProvider, userManagerProvider);
  }

  /**
   * Lets callers build the view model from ready values without going through providers.
   */
  public static TicketHomeViewModel newInstance(TicketMainRepository repository,
      TicketPaymentRepository paymentRepository, IUserManager userManager) {
    return new TicketHomeViewModel(repository, paymentRepository, userManager);
  }
}
