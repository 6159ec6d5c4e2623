/*
 * Dagger factory that builds a TicketBrandViewModel from a TicketProductRepository and an
 * IUserManager. get resolves both providers on every call and passes the values to newInstance, so
 * each call constructs a new view model. create wraps the providers, and newInstance lets callers
 * that already hold plain objects skip the providers entirely.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketBrandViewModel_Factory implements Factory<TicketBrandViewModel> {
  // Kept as a provider and resolved once per get call, so the repository's lifetime follows its
  // binding's scope.
  public final Provider<TicketProductRepository> repositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public TicketBrandViewModel_Factory(Provider<TicketProductRepository> repositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TicketBrandViewModel get() {
    // Providers are resolved in constructor-argument order: repository first, then user manager.
    return newInstance(repositoryProvider.get(), userManagerProvider.get());
  }

  public static TicketBrandViewModel_Factory create(
      Provider<TicketProductRepository> repositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    // Allocates a new factory each time and does not cache it.
    return new TicketBrandViewModel_Factory(repositoryProvider, userManagerProvider);
  }

  // Calls the view model constructor directly with no provider lookup and no null checks.
  public static TicketBrandViewModel newInstance(TicketProductRepository repository,
      IUserManager userManager) {
    return new TicketBrandViewModel(repository, userManager);
  }
}
