/*
 * Builds TicketSubCategoryViewModel from a TicketProductRepository provider. Each call to get
 * looks up the repository and runs the constructor, so each call yields a new view model.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketSubCategoryViewModel_Factory implements Factory<TicketSubCategoryViewModel> {
  public final Provider<TicketProductRepository> repositoryProvider;

  public TicketSubCategoryViewModel_Factory(
      Provider<TicketProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketSubCategoryViewModel get() {
    // The repository is looked up afresh on each call; whether it is shared depends on the
    // repository's binding.
    return newInstance(repositoryProvider.get());
  }

  public static TicketSubCategoryViewModel_Factory create(
      Provider<TicketProductRepository> repositoryProvider) {
    return new TicketSubCategoryViewModel_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a repository and need no provider.
   */
  public static TicketSubCategoryViewModel newInstance(TicketProductRepository repository) {
    return new TicketSubCategoryViewModel(repository);
  }
}
