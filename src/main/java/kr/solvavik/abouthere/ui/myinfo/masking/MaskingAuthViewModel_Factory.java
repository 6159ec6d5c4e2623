/*
 * Builds a MaskingAuthViewModel for Dagger from a users repository and a two-factor auth use case.
 * create stores the two providers; get pulls one value from each on every call and passes them to
 * newInstance, which calls the constructor directly, so every get yields a new view model.
 */
package kr.solvavik.abouthere.ui.myinfo.masking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase;
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaskingAuthViewModel_Factory implements Factory<MaskingAuthViewModel> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider;

  public MaskingAuthViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.twoFactorAuthUseCaseProvider = twoFactorAuthUseCaseProvider;
  }

  @Override
  public MaskingAuthViewModel get() {
    // The providers are read in constructor parameter order. Whether each returns a shared or a
    // fresh dependency depends on that provider's own binding.
    return newInstance(usersRepositoryProvider.get(), twoFactorAuthUseCaseProvider.get());
  }

  public static MaskingAuthViewModel_Factory create(Provider<UsersRepository> usersRepositoryProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider) {
    return new MaskingAuthViewModel_Factory(usersRepositoryProvider, twoFactorAuthUseCaseProvider);
  }

  public static MaskingAuthViewModel newInstance(UsersRepository usersRepository,
      TwoFactorAuthUseCase twoFactorAuthUseCase) {
    return new MaskingAuthViewModel(usersRepository, twoFactorAuthUseCase);
  }
}
