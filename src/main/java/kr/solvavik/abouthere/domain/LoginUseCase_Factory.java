/*
 * Builds LoginUseCase objects for Dagger from fifteen providers: a coroutine scope, remote and
 * local repositories, three wish DAOs, preferences, an AnalyticsManager and an AmplitudeManager, a
 * toast manager, a FirebaseAction, the user manager and crash reporting. The constructor or create
 * stores the providers. Each get() resolves all of them and hands the values to newInstance, which
 * forwards them positionally to the LoginUseCase constructor. With empty ScopeMetadata the binding
 * is unscoped, so no instance is cached and every get() builds a new use case. QualifierMetadata
 * lists the ApplicationScope and BaseQualifier qualifiers that some injected bindings carry.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.space.domain.repository.Repository;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({"kr.solvavik.abouthere.base.di.qualifier.ApplicationScope", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  // Providers are kept instead of their values, so each dependency is resolved per get() call. All
  // fields are set once in the constructor and never reassigned.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<ForeignRepository> foreignRepositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<Repository> spaceRepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  // Here the foreign wish DAO comes before the space wish DAO, the reverse of the order in
  // AutoLoginUseCase_Factory. The fields, constructor, create, get and newInstance in this class
  // all keep this same order.
  public final Provider<ForeignWishDao> foreignWishDaoProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public LoginUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<ForeignRepository> foreignRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<Repository> spaceRepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<ForeignWishDao> foreignWishDaoProvider, Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Arguments are stored without null checks. A null provider is only detected when get()
    // dereferences it.
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.foreignRepositoryProvider = foreignRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.foreignWishDaoProvider = foreignWishDaoProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public LoginUseCase get() {
    // Java evaluates the arguments left to right, so providers are queried from
    // coroutineScopeProvider through firebaseCrashlyticsProvider in that order. An exception from
    // any of them stops the remaining lookups, and no LoginUseCase is created. Calling get() twice
    // returns two distinct instances.
    return newInstance(coroutineScopeProvider.get(), v5RepositoryProvider.get(), foreignRepositoryProvider.get(), usersRepositoryProvider.get(), spaceRepositoryProvider.get(), wishDaoProvider.get(), foreignWishDaoProvider.get(), spaceWishDaoProvider.get(), preferencesManagerProvider.get(), analyticsManagerProvider.get(), amplitudeManagerProvider.get(), toastManagerProvider.get(), firebaseActionProvider.get(), userManagerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  // Static factory equivalent to calling the constructor. It neither validates nor caches, and its
  // argument order matches the constructor exactly.
  public static LoginUseCase_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<ForeignRepository> foreignRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<Repository> spaceRepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<ForeignWishDao> foreignWishDaoProvider, Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new LoginUseCase_Factory(coroutineScopeProvider, v5RepositoryProvider, foreignRepositoryProvider, usersRepositoryProvider, spaceRepositoryProvider, wishDaoProvider, foreignWishDaoProvider, spaceWishDaoProvider, preferencesManagerProvider, analyticsManagerProvider, amplitudeManagerProvider, toastManagerProvider, firebaseActionProvider, userManagerProvider, firebaseCrashlyticsProvider);
  }

  // Builds the use case from already-resolved dependencies. Its parameter order is what get()
  // relies on, so a change to LoginUseCase's constructor signature must be mirrored here and in
  // the argument list of get().
  public static LoginUseCase newInstance(CoroutineScope coroutineScope, V5Repository v5Repository,
      ForeignRepository foreignRepository, UsersRepository usersRepository,
      Repository spaceRepository, WishDao wishDao, ForeignWishDao foreignWishDao,
      SpaceWishDao spaceWishDao, PreferencesManager preferencesManager,
      AnalyticsManager analyticsManager, AmplitudeManager amplitudeManager,
      ToastManager toastManager, FirebaseAction firebaseAction, IUserManager userManager,
      IFirebaseCrashlytics firebaseCrashlytics) {
    return new LoginUseCase(coroutineScope, v5Repository, foreignRepository, usersRepository, spaceRepository, wishDao, foreignWishDao, spaceWishDao, preferencesManager, analyticsManager, amplitudeManager, toastManager, firebaseAction, userManager, firebaseCrashlytics);
  }
}
