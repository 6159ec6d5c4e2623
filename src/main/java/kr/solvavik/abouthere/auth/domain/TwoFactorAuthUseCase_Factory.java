/*
 * Builds a TwoFactorAuthUseCase around a UsersRepository taken from its provider on each get. The
 * scope metadata is empty, so the component creates a new use case every time one is requested.
 * Whether the repository is shared is decided by the repository's own binding.
 */
package kr.solvavik.abouthere.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthUseCase_Factory implements Factory<TwoFactorAuthUseCase> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public TwoFactorAuthUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public TwoFactorAuthUseCase get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static TwoFactorAuthUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new TwoFactorAuthUseCase_Factory(usersRepositoryProvider);
  }

  /**
   * Takes the repository directly, for callers that build the use case without a provider.
   */
  public static TwoFactorAuthUseCase newInstance(UsersRepository usersRepository) {
    return new TwoFactorAuthUseCase(usersRepository);
  }
}
