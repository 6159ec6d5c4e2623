/*
 * Dagger factory that creates InputPhoneViewModel instances from a UsersRepository provider.
 */
package kr.solvavik.abouthere.ui.login.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InputPhoneViewModel_Factory implements Factory<InputPhoneViewModel> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public InputPhoneViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public InputPhoneViewModel get() {
    // Resolves the repository on every call, and each call constructs a new ViewModel; nothing is
    // cached here.
    return newInstance(usersRepositoryProvider.get());
  }

  public static InputPhoneViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new InputPhoneViewModel_Factory(usersRepositoryProvider);
  }

  /**
   * Static path that takes an already resolved repository, so callers can build the ViewModel
   * without a factory instance.
   */
  public static InputPhoneViewModel newInstance(UsersRepository usersRepository) {
    return new InputPhoneViewModel(usersRepository);
  }
}
