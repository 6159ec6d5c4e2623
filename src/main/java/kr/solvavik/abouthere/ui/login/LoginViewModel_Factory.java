/*
 * Builds LoginViewModel instances for Hilt from eleven stored providers. get() resolves every
 * provider once and passes the values to newInstance, which calls the LoginViewModel constructor
 * in a fixed positional order. create and the constructor only store the providers. Nothing is
 * cached, so each get() returns a new view model, and any reuse is left to the caller.
 * SavedStateHandle comes in as a provider like the rest, so the handle passed depends on the
 * component that builds this factory.
 */
package kr.solvavik.abouthere.ui.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.auth.domain.TwoFactorAuthUseCase;
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.domain.LoginUseCase;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

/**
 * Empty ScopeMetadata means the binding is unscoped. QualifierMetadata records that a
 * BaseQualifier-qualified binding is among the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public final Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  /**
   * Stores the providers without resolving them; no dependency is created until get().
   */
  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<V1Repository> v1RepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.twoFactorAuthUseCaseProvider = twoFactorAuthUseCaseProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are resolved in argument order. If one throws, construction stops before the view
    // model exists and the remaining providers are not asked.
    return newInstance(loginUseCaseProvider.get(), toastManagerProvider.get(), v1RepositoryProvider.get(), analyticsManagerProvider.get(), firebaseActionProvider.get(), amplitudeManagerProvider.get(), eventBusProvider.get(), savedStateHandleProvider.get(), firebaseCrashlyticsProvider.get(), twoFactorAuthUseCaseProvider.get(), usersRepositoryProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers given in constructor order.
   */
  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<V1Repository> v1RepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<TwoFactorAuthUseCase> twoFactorAuthUseCaseProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, toastManagerProvider, v1RepositoryProvider, analyticsManagerProvider, firebaseActionProvider, amplitudeManagerProvider, eventBusProvider, savedStateHandleProvider, firebaseCrashlyticsProvider, twoFactorAuthUseCaseProvider, usersRepositoryProvider);
  }

  /**
   * Builds the view model from ready instances without any provider. The FirebaseAction argument
   * is named firebaseAnalyticsManager here, matching the view model's constructor parameter rather
   * than the provider field.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase, ToastManager toastManager,
      V1Repository v1Repository, AnalyticsManager analyticsManager,
      FirebaseAction firebaseAnalyticsManager, AmplitudeManager amplitudeManager,
      EventBus eventBus, SavedStateHandle savedStateHandle,
      IFirebaseCrashlytics firebaseCrashlytics, TwoFactorAuthUseCase twoFactorAuthUseCase,
      UsersRepository usersRepository) {
    return new LoginViewModel(loginUseCase, toastManager, v1Repository, analyticsManager, firebaseAnalyticsManager, amplitudeManager, eventBus, savedStateHandle, firebaseCrashlytics, twoFactorAuthUseCase, usersRepository);
  }
}
