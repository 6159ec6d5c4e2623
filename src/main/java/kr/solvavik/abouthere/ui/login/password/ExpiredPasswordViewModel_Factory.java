/*
 * Builds ExpiredPasswordViewModel instances for Dagger from a UsersRepository and an IUserManager.
 * The two providers are stored at construction. Each get() asks both providers for a value and
 * passes the results to newInstance, so every call yields a new view model. Whether the
 * dependencies themselves are shared depends on how their providers are scoped.
 */
package kr.solvavik.abouthere.ui.login.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.manager.IUserManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpiredPasswordViewModel_Factory implements Factory<ExpiredPasswordViewModel> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<IUserManager> userManagerProvider;

  public ExpiredPasswordViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ExpiredPasswordViewModel get() {
    // The arguments are resolved in the constructor's order: the repository first, then the user
    // manager.
    return newInstance(usersRepositoryProvider.get(), userManagerProvider.get());
  }

  public static ExpiredPasswordViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<IUserManager> userManagerProvider) {
    return new ExpiredPasswordViewModel_Factory(usersRepositoryProvider, userManagerProvider);
  }

  // Static path for callers that already hold both dependencies and need no providers.
  public static ExpiredPasswordViewModel newInstance(UsersRepository usersRepo,
      IUserManager userManager) {
    return new ExpiredPasswordViewModel(usersRepo, userManager);
  }
}
