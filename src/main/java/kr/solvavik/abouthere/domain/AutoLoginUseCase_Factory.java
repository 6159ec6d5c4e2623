/*
 * Builds AutoLoginUseCase objects for Dagger from twelve providers: a coroutine scope, remote and
 * local repositories, three wish DAOs, preferences, toast and user managers, and crash reporting.
 * The constructor or create stores the providers once. Each get() then resolves every provider and
 * hands the twelve values to newInstance, which passes them to the AutoLoginUseCase constructor in
 * the same positional order. The empty ScopeMetadata marks the binding as unscoped, so nothing is
 * cached here and every get() yields a new use case. QualifierMetadata names the ApplicationScope
 * and BaseQualifier qualifiers that some of these dependencies carry, and the graph must supply
 * matching qualified bindings.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository;
import kr.solvavik.abouthere.space.domain.repository.Repository;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata({"kr.solvavik.abouthere.base.di.qualifier.ApplicationScope", "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"})
@DaggerGenerated
public final class AutoLoginUseCase_Factory implements Factory<AutoLoginUseCase> {
  // Each field is assigned once by the constructor and read on every get(). The providers are kept
  // rather than their values, so dependencies are resolved only when an AutoLoginUseCase is
  // actually requested.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<ForeignRepository> foreignRepositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<Repository> spaceRepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<ForeignWishDao> foreignWishDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public AutoLoginUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<ForeignRepository> foreignRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<Repository> spaceRepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider, Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    // Arguments are stored without null checks. A null provider is accepted here and only fails
    // with a NullPointerException when get() dereferences it.
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.foreignRepositoryProvider = foreignRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.spaceRepositoryProvider = spaceRepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.foreignWishDaoProvider = foreignWishDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public AutoLoginUseCase get() {
    // Java evaluates arguments left to right, so providers are asked in order from the coroutine
    // scope to crash reporting. If any of them throws, the later ones are never called and no use
    // case is built. Because nothing is cached, two calls give two distinct instances, each
    // holding whatever its providers return at that moment.
    return newInstance(coroutineScopeProvider.get(), v5RepositoryProvider.get(), foreignRepositoryProvider.get(), usersRepositoryProvider.get(), spaceRepositoryProvider.get(), wishDaoProvider.get(), spaceWishDaoProvider.get(), foreignWishDaoProvider.get(), preferencesManagerProvider.get(), toastManagerProvider.get(), userManagerProvider.get(), firebaseCrashlyticsProvider.get());
  }

  // Static equivalent of the constructor with the identical parameter list. It adds no checks or
  // caching, so create(...).get() behaves exactly like new AutoLoginUseCase_Factory(...).get()
  // with the same arguments.
  public static AutoLoginUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<V5Repository> v5RepositoryProvider,
      Provider<ForeignRepository> foreignRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<Repository> spaceRepositoryProvider, Provider<WishDao> wishDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider, Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new AutoLoginUseCase_Factory(coroutineScopeProvider, v5RepositoryProvider, foreignRepositoryProvider, usersRepositoryProvider, spaceRepositoryProvider, wishDaoProvider, spaceWishDaoProvider, foreignWishDaoProvider, preferencesManagerProvider, toastManagerProvider, userManagerProvider, firebaseCrashlyticsProvider);
  }

  // Builds the use case directly from already-resolved values, bypassing providers. Its parameter
  // order is the contract get() relies on, so a change to AutoLoginUseCase's constructor must be
  // mirrored both here and in the argument list of get().
  public static AutoLoginUseCase newInstance(CoroutineScope coroutineScope,
      V5Repository v5Repository, ForeignRepository foreignRepository,
      UsersRepository usersRepository, Repository spaceRepository, WishDao wishDao,
      SpaceWishDao spaceWishDao, ForeignWishDao foreignWishDao,
      PreferencesManager preferencesManager, ToastManager toastManager, IUserManager userManager,
      IFirebaseCrashlytics firebaseCrashlytics) {
    return new AutoLoginUseCase(coroutineScope, v5Repository, foreignRepository, usersRepository, spaceRepository, wishDao, spaceWishDao, foreignWishDao, preferencesManager, toastManager, userManager, firebaseCrashlytics);
  }
}
