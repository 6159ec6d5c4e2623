/*
 * Builds CheckEmailViewModel instances from a UsersRepository provider. Each get call asks the
 * provider again and constructs a new view model, so this class caches nothing.
 */
package kr.solvavik.abouthere.ui.login.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmailViewModel_Factory implements Factory<CheckEmailViewModel> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public CheckEmailViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public CheckEmailViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  /**
   * Wraps the provider without reading it.
   */
  public static CheckEmailViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new CheckEmailViewModel_Factory(usersRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for use when a repository is already at hand and no provider
   * is needed.
   */
  public static CheckEmailViewModel newInstance(UsersRepository usersRepository) {
    return new CheckEmailViewModel(usersRepository);
  }
}
