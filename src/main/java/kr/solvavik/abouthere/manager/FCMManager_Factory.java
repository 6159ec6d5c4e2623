/*
 * Builds FCMManager objects for Dagger from five providers: a UsersRepository, a
 * PreferencesManager, an IUserManager, a CoroutineScope and an IFirebaseCrashlytics. The
 * constructor or create stores the providers, and the factory holds nothing else. Each get call
 * reads one value from every provider, in field order, and passes them to newInstance, which
 * constructs a new FCMManager. The factory keeps no instance of its own.
 */
package kr.solvavik.abouthere.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FCMManager_Factory implements Factory<FCMManager> {
  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  // Its value is handed to FCMManager as the appScope argument. The metadata lists an
  // ApplicationScope qualifier alongside BaseQualifier.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public FCMManager_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public FCMManager get() {
    // The providers are queried here and not in the constructor, so each FCMManager gets whatever
    // every provider returns at the moment get is called.
    return newInstance(usersRepositoryProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), coroutineScopeProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static FCMManager_Factory create(Provider<UsersRepository> usersRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new FCMManager_Factory(usersRepositoryProvider, preferencesManagerProvider, userManagerProvider, coroutineScopeProvider, firebaseCrashlyticsProvider);
  }

  // Direct construction for callers that already hold all five values, skipping the providers.
  public static FCMManager newInstance(UsersRepository usersRepository,
      PreferencesManager preferencesManager, IUserManager userManager, CoroutineScope appScope,
      IFirebaseCrashlytics firebaseCrashlytics) {
    return new FCMManager(usersRepository, preferencesManager, userManager, appScope, firebaseCrashlytics);
  }
}
