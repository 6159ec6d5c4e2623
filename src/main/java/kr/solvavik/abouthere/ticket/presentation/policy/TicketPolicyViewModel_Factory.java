/*
 * Dagger factory that builds a TicketPolicyViewModel from a provider of TicketProductRepository.
 */
package kr.solvavik.abouthere.ticket.presentation.policy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketPolicyViewModel_Factory implements Factory<TicketPolicyViewModel> {
  public final Provider<TicketProductRepository> repositoryProvider;

  public TicketPolicyViewModel_Factory(Provider<TicketProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketPolicyViewModel get() {
    // Calls the provider on each get, so every call returns a new view model. Whether the
    // repository instance is shared depends on how it is scoped where it is bound.
    return newInstance(repositoryProvider.get());
  }

  public static TicketPolicyViewModel_Factory create(
      Provider<TicketProductRepository> repositoryProvider) {
    return new TicketPolicyViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from an already resolved repository, with no provider involved;
   * get delegates here.
   */
  public static TicketPolicyViewModel newInstance(TicketProductRepository repository) {
    return new TicketPolicyViewModel(repository);
  }
}
