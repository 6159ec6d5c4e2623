/*
 * Supplies the user manager to Dagger, assembled from seven dependencies: a local user data
 * source, the action log manager, a coroutine scope, preferences and three wish DAOs. get()
 * resolves all seven providers in constructor order and passes the values to the static
 * provideUserManager. That method forwards them to BaseModule and throws a NullPointerException if
 * the module returns null. Nothing is resolved at construction, so the providers must be in place
 * before get() is called, but their targets need not exist yet.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.data.datasource.UserLocalDataSource;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * BaseQualifier marks the result and ApplicationScope qualifies the CoroutineScope input. The
 * Singleton scope is recorded here, while the factory itself calls the module anew on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.qualifier.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideUserManagerFactory implements Factory<IUserManager> {
  public final Provider<UserLocalDataSource> localDataSourceProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<PreferencesManager> preferencesProvider;

  // The three wish DAOs are separate inputs, passed in the fixed order WishDao, ForeignWishDao,
  // SpaceWishDao. Because their types differ, swapping them would not compile.
  public final Provider<WishDao> wishDaoProvider;

  public final Provider<ForeignWishDao> foreignWishDaoProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public BaseModule_ProvideUserManagerFactory(Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<PreferencesManager> preferencesProvider,
      Provider<WishDao> wishDaoProvider, Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.scopeProvider = scopeProvider;
    this.preferencesProvider = preferencesProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.foreignWishDaoProvider = foreignWishDaoProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
  }

  @Override
  public IUserManager get() {
    return provideUserManager(localDataSourceProvider.get(), userActionLogManagerProvider.get(), scopeProvider.get(), preferencesProvider.get(), wishDaoProvider.get(), foreignWishDaoProvider.get(), spaceWishDaoProvider.get());
  }

  public static BaseModule_ProvideUserManagerFactory create(
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<PreferencesManager> preferencesProvider,
      Provider<WishDao> wishDaoProvider, Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    return new BaseModule_ProvideUserManagerFactory(localDataSourceProvider, userActionLogManagerProvider, scopeProvider, preferencesProvider, wishDaoProvider, foreignWishDaoProvider, spaceWishDaoProvider);
  }

  // Static form for callers that already hold the seven values. It adds no checks on the inputs;
  // only the returned manager is null-checked.
  public static IUserManager provideUserManager(UserLocalDataSource localDataSource,
      UserActionLogManager userActionLogManager, CoroutineScope scope,
      PreferencesManager preferences, WishDao wishDao, ForeignWishDao foreignWishDao,
      SpaceWishDao spaceWishDao) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideUserManager(localDataSource, userActionLogManager, scope, preferences, wishDao, foreignWishDao, spaceWishDao));
  }
}
