/*
 * Builds an InactiveAccountViewModel from a UsersRepository: get() reads the provider and passes
 * the repository to newInstance, which runs the constructor.
 */
package kr.solvavik.abouthere.ui.login.inactive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InactiveAccountViewModel_Factory implements Factory<InactiveAccountViewModel> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public InactiveAccountViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public InactiveAccountViewModel get() {
    // Nothing is cached, so each call yields a new view model and a fresh provider read.
    return newInstance(usersRepositoryProvider.get());
  }

  public static InactiveAccountViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new InactiveAccountViewModel_Factory(usersRepositoryProvider);
  }

  /**
   * Static, so code already holding a repository can build the view model without a provider.
   */
  public static InactiveAccountViewModel newInstance(UsersRepository usersRepository) {
    return new InactiveAccountViewModel(usersRepository);
  }
}
