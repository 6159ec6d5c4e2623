/*
 * Supplies the refresh-token use case, bound as RefreshTokenUseCaseDelegate. get() gathers a users
 * repository, a toast manager, a user manager and the Crashlytics wrapper from four providers and
 * passes them to the module's provideRefreshTokenUseCase. All four are resolved on each get() call
 * rather than at construction. The returned delegate is null-checked before it is handed out.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.delegates.RefreshTokenUseCaseDelegate;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideRefreshTokenUseCaseFactory implements Factory<RefreshTokenUseCaseDelegate> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  /**
   * This is the same IFirebaseCrashlytics binding type that the error interceptor factory
   * consumes.
   */
  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public BaseModule_ProvideRefreshTokenUseCaseFactory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public RefreshTokenUseCaseDelegate get() {
    // Argument order follows the module method. Each parameter has a distinct type, so a swap
    // would fail to compile rather than send a dependency to the wrong parameter.
    return provideRefreshTokenUseCase(usersRepositoryProvider.get(), toastManagerProvider.get(), userManagerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static BaseModule_ProvideRefreshTokenUseCaseFactory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Only stores the four providers; no dependency is created until get().
    return new BaseModule_ProvideRefreshTokenUseCaseFactory(usersRepositoryProvider, toastManagerProvider, userManagerProvider, firebaseCrashlyticsProvider);
  }

  public static RefreshTokenUseCaseDelegate provideRefreshTokenUseCase(
      UsersRepository usersRepository, ToastManager toastManager, IUserManager userManager,
      IFirebaseCrashlytics firebaseCrashlytics) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideRefreshTokenUseCase(usersRepository, toastManager, userManager, firebaseCrashlytics));
  }
}
