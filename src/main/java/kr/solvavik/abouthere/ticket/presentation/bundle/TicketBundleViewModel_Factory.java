/*
 * Factory that builds a new TicketBundleViewModel on every get() call. Each instance receives a
 * TicketProductRepository taken from the stored provider.
 */
package kr.solvavik.abouthere.ticket.presentation.bundle;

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
public final class TicketBundleViewModel_Factory implements Factory<TicketBundleViewModel> {
  // A Provider is stored rather than a repository, so the binding's own scope decides whether
  // successive view models share one repository.
  public final Provider<TicketProductRepository> repositoryProvider;

  public TicketBundleViewModel_Factory(Provider<TicketProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketBundleViewModel get() {
    // The repository is fetched at the moment of construction, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  // Static creation path; it does the same as calling the constructor directly.
  public static TicketBundleViewModel_Factory create(
      Provider<TicketProductRepository> repositoryProvider) {
    return new TicketBundleViewModel_Factory(repositoryProvider);
  }

  // Constructs directly with no provider, so callers that already hold a repository can build the
  // view model.
  public static TicketBundleViewModel newInstance(TicketProductRepository repository) {
    return new TicketBundleViewModel(repository);
  }
}
