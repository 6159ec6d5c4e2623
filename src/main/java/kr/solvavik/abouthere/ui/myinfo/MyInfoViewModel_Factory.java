/*
 * Builds MyInfoViewModel instances from eight dependencies. The providers are captured once
 * through the constructor or create, and every get() call asks each provider for a value and
 * passes them, in parameter order, to newInstance, which calls the view model's constructor.
 * Nothing is cached, so each get() produces a separate view model.
 */
package kr.solvavik.abouthere.ui.myinfo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase;
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.domain.LogoutUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.mypage.domain.usecase.ProfileImageUseCase;

/**
 * The empty scope metadata marks the view model as unscoped here. The qualifier metadata lists
 * Hilt's application-context qualifier and BaseQualifier, and these choose which bindings fill the
 * providers.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
public final class MyInfoViewModel_Factory implements Factory<MyInfoViewModel> {
  // Declared with the application-context qualifier among the factory's qualifiers, so the
  // supplied Context should not be tied to a single activity or fragment.
  public final Provider<Context> contextProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ProfileImageUseCase> profileImageUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider;

  // Stores providers only; resolving them is deferred to get().
  public MyInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ProfileImageUseCase> profileImageUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.profileImageUseCaseProvider = profileImageUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.twoFactorAuthUseCaseProvider = twoFactorAuthUseCaseProvider;
  }

  @Override
  public MyInfoViewModel get() {
    return newInstance(contextProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), usersRepositoryProvider.get(), toastManagerProvider.get(), profileImageUseCaseProvider.get(), logoutUseCaseProvider.get(), twoFactorAuthUseCaseProvider.get());
  }

  // Same parameter order as the constructor; providers of distinct types keep accidental swaps
  // from compiling.
  public static MyInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ProfileImageUseCase> profileImageUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider) {
    return new MyInfoViewModel_Factory(contextProvider, userManagerProvider, analyticsManagerProvider, usersRepositoryProvider, toastManagerProvider, profileImageUseCaseProvider, logoutUseCaseProvider, twoFactorAuthUseCaseProvider);
  }

  // Static so callers holding ready dependencies can build the view model without any providers.
  public static MyInfoViewModel newInstance(Context context, IUserManager userManager,
      AnalyticsManager analyticsManager, UsersRepository usersRepository,
      ToastManager toastManager, ProfileImageUseCase profileImageUseCase,
      LogoutUseCase logoutUseCase, TwoFactorAuthUseCase twoFactorAuthUseCase) {
    return new MyInfoViewModel(context, userManager, analyticsManager, usersRepository, toastManager, profileImageUseCase, logoutUseCase, twoFactorAuthUseCase);
  }
}
