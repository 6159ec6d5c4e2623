/*
 * Builds RefreshTokenUseCase for Dagger from four providers: the users repository, toast manager,
 * user manager and crash reporting. Each get() resolves all four in that order and passes them to
 * newInstance, which calls the RefreshTokenUseCase constructor in the same order. The binding is
 * unscoped, so nothing is cached and each call gives a new use case. QualifierMetadata records
 * that one or more of these dependencies is requested with the BaseQualifier qualifier, so the
 * graph must offer a matching qualified binding.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public RefreshTokenUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    // Providers are asked left to right. A failure in an earlier one stops the later ones from
    // being asked, and no use case is built.
    return newInstance(usersRepositoryProvider.get(), toastManagerProvider.get(), userManagerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static RefreshTokenUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new RefreshTokenUseCase_Factory(usersRepositoryProvider, toastManagerProvider, userManagerProvider, firebaseCrashlyticsProvider);
  }

  public static RefreshTokenUseCase newInstance(UsersRepository usersRepository,
      ToastManager toastManager, IUserManager userManager,
      IFirebaseCrashlytics firebaseCrashlytics) {
    return new RefreshTokenUseCase(usersRepository, toastManager, userManager, firebaseCrashlytics);
  }
}
