/*
 * Builds SelectAuthViewModel instances for Dagger from a single UsersRepository provider. get()
 * draws the repository from that provider and passes it to newInstance, which calls the
 * constructor. Nothing is cached, so each get() returns a new ViewModel.
 */
package kr.solvavik.abouthere.ui.login.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAuthViewModel_Factory implements Factory<SelectAuthViewModel> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public SelectAuthViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SelectAuthViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static SelectAuthViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new SelectAuthViewModel_Factory(usersRepositoryProvider);
  }

  /**
   * Lets a SelectAuthViewModel be built from a ready UsersRepository without a Provider.
   */
  public static SelectAuthViewModel newInstance(UsersRepository usersRepository) {
    return new SelectAuthViewModel(usersRepository);
  }
}
