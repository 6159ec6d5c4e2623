/*
 * Constructs ChangeEmailViewModel for Dagger from eleven dependencies: crash reporting, user and
 * toast managers, analytics, two repositories, three use cases, the event bus and a
 * SavedStateHandle. The factory stores one provider per dependency, and each get() resolves them
 * all and hands the values to newInstance. newInstance calls the constructor with the same fixed
 * order. The constructor and create use that order too, so adding or reordering a dependency means
 * changing all four parameter lists together.
 */
package kr.solvavik.abouthere.ui.myinfo.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase;
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.domain.LogoutUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.domain.LoginUseCase;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  /**
   * One final provider per constructor argument, kept for the factory's life and read on every
   * get() call.
   */
  public final Provider<IFirebaseCrashlytics> crashlyticsProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Hilt binds SavedStateHandle inside the view-model component, so this provider yields the
   * handle for the view model being built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers, so no dependency is created when the factory itself is built.
   */
  public ChangeEmailViewModel_Factory(Provider<IFirebaseCrashlytics> crashlyticsProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.twoFactorAuthUseCaseProvider = twoFactorAuthUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Java evaluates the arguments left to right, so crashlytics is resolved first and
    // savedStateHandle last. If any get() throws, no view model is created and the providers after
    // it are never called.
    return newInstance(crashlyticsProvider.get(), userManagerProvider.get(), toastManagerProvider.get(), analyticsManagerProvider.get(), v1RepositoryProvider.get(), usersRepositoryProvider.get(), logoutUseCaseProvider.get(), loginUseCaseProvider.get(), twoFactorAuthUseCaseProvider.get(), eventBusProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Every provider here has a distinct type argument, so passing two in swapped order fails to
   * compile rather than silently mixing them up.
   */
  public static ChangeEmailViewModel_Factory create(
      Provider<IFirebaseCrashlytics> crashlyticsProvider,
      Provider<IUserManager> userManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<UsersRepository> usersRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeEmailViewModel_Factory(crashlyticsProvider, userManagerProvider, toastManagerProvider, analyticsManagerProvider, v1RepositoryProvider, usersRepositoryProvider, logoutUseCaseProvider, loginUseCaseProvider, twoFactorAuthUseCaseProvider, eventBusProvider, savedStateHandleProvider);
  }

  /**
   * Takes resolved values instead of providers, so code that already holds all eleven can build
   * the view model directly.
   */
  public static ChangeEmailViewModel newInstance(IFirebaseCrashlytics crashlytics,
      IUserManager userManager, ToastManager toastManager, AnalyticsManager analyticsManager,
      V1Repository v1Repository, UsersRepository usersRepository, LogoutUseCase logoutUseCase,
      LoginUseCase loginUseCase, TwoFactorAuthUseCase twoFactorAuthUseCase, EventBus eventBus,
      SavedStateHandle savedStateHandle) {
    // Each call creates a new view model; it shares only the dependency instances passed in.
    return new ChangeEmailViewModel(crashlytics, userManager, toastManager, analyticsManager, v1Repository, usersRepository, logoutUseCase, loginUseCase, twoFactorAuthUseCase, eventBus, savedStateHandle);
  }
}
