/*
 * Builds TwoFactorAuthViewModel instances for Dagger. The constructor keeps the use-case and
 * user-manager providers, and each get() call resolves both and hands them to newInstance, which
 * calls the view model constructor. The qualifier metadata notes that a dependency carries the
 * app's BaseQualifier.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TwoFactorAuthViewModel_Factory implements Factory<TwoFactorAuthViewModel> {
  public final Provider<TwoFactorAuthUseCase> useCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public TwoFactorAuthViewModel_Factory(Provider<TwoFactorAuthUseCase> useCaseProvider,
      Provider<IUserManager> userManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TwoFactorAuthViewModel get() {
    // Resolves the use case before the user manager on every call, with no caching in this
    // factory.
    return newInstance(useCaseProvider.get(), userManagerProvider.get());
  }

  public static TwoFactorAuthViewModel_Factory create(
      Provider<TwoFactorAuthUseCase> useCaseProvider,
      Provider<IUserManager> userManagerProvider) {
    return new TwoFactorAuthViewModel_Factory(useCaseProvider, userManagerProvider);
  }

  /**
   * Static, so the view model can be built from dependencies that are already resolved, without a
   * factory.
   */
  public static TwoFactorAuthViewModel newInstance(TwoFactorAuthUseCase useCase,
      IUserManager userManager) {
    return new TwoFactorAuthViewModel(useCase, userManager);
  }
}
