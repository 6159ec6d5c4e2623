/*
 * Builds ReviewShareViewModel instances for Dagger from three providers: a user manager, a V1
 * repository and a ticket review repository. create() wraps the providers in a factory, and get()
 * resolves each provider and passes the results to newInstance. newInstance calls the constructor
 * directly, so callers that already hold the three dependencies can skip the providers. The
 * constructor argument order is fixed as user manager, repository, then ticket review repository.
 */
package kr.solvavik.abouthere.ui.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository;

/**
 * The qualifier metadata records that a dependency is bound with BaseQualifier, so the matching
 * provider must come from that qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ReviewShareViewModel_Factory implements Factory<ReviewShareViewModel> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<V1Repository> repositoryProvider;

  public final Provider<TicketReviewRepository> ticketReviewRepositoryProvider;

  public ReviewShareViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<V1Repository> repositoryProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.ticketReviewRepositoryProvider = ticketReviewRepositoryProvider;
  }

  @Override
  public ReviewShareViewModel get() {
    // Each call asks every provider again, so whether instances are shared depends on how each
    // provider is scoped, not on this factory.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), ticketReviewRepositoryProvider.get());
  }

  public static ReviewShareViewModel_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<V1Repository> repositoryProvider,
      Provider<TicketReviewRepository> ticketReviewRepositoryProvider) {
    return new ReviewShareViewModel_Factory(userManagerProvider, repositoryProvider, ticketReviewRepositoryProvider);
  }

  /**
   * Argument order must match the ReviewShareViewModel constructor.
   */
  public static ReviewShareViewModel newInstance(IUserManager userManager, V1Repository repository,
      TicketReviewRepository ticketReviewRepository) {
    return new ReviewShareViewModel(userManager, repository, ticketReviewRepository);
  }
}
