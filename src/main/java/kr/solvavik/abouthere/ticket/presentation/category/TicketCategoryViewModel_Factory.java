/*
 * Factory that creates a fresh TicketCategoryViewModel on every get() call. The
 * TicketProductRepository comes from the stored provider.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketCategoryViewModel_Factory implements Factory<TicketCategoryViewModel> {
  // Holding a Provider defers lookup to each get(). The repository binding's scope decides whether
  // view models share one instance.
  public final Provider<TicketProductRepository> repositoryProvider;

  public TicketCategoryViewModel_Factory(Provider<TicketProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketCategoryViewModel get() {
    // Routes through newInstance, so both creation paths build the view model the same way.
    return newInstance(repositoryProvider.get());
  }

  // Static creation path; it is equivalent to the constructor.
  public static TicketCategoryViewModel_Factory create(
      Provider<TicketProductRepository> repositoryProvider) {
    return new TicketCategoryViewModel_Factory(repositoryProvider);
  }

  public static TicketCategoryViewModel newInstance(TicketProductRepository repository) {
    // Builds the view model straight from a repository, with no provider involved.
    return new TicketCategoryViewModel(repository);
  }
}
