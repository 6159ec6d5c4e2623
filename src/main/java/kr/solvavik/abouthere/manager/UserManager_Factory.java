/*
 * Builds UserManager objects for Dagger from seven providers: a UserLocalDataSource, a
 * UserActionLogManager, a CoroutineScope, a PreferencesManager and three DAOs for wishes, foreign
 * wishes and space wishes. The constructor and create only store these providers. Each get call
 * reads one value from every provider in declaration order and passes them to newInstance, which
 * calls the UserManager constructor. The factory caches nothing, so repeated get calls construct
 * separate UserManager objects.
 */
package kr.solvavik.abouthere.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.data.datasource.UserLocalDataSource;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManager_Factory implements Factory<UserManager> {
  public final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  // Its value becomes the appScope argument of UserManager. The only qualifier listed in the
  // metadata is ApplicationScope.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  // WishDao, ForeignWishDao and SpaceWishDao are distinct types, and each has its own provider
  // field.
  public final Provider<WishDao> wishDaoProvider;

  public final Provider<ForeignWishDao> foreignWishDaoProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public UserManager_Factory(Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.foreignWishDaoProvider = foreignWishDaoProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
  }

  @Override
  public UserManager get() {
    // All seven providers are queried on every call, so a failure in any one of them comes out of
    // get and no UserManager is built.
    return newInstance(userLocalDataSourceProvider.get(), userActionLogManagerProvider.get(), coroutineScopeProvider.get(), preferencesManagerProvider.get(), wishDaoProvider.get(), foreignWishDaoProvider.get(), spaceWishDaoProvider.get());
  }

  // Does the same as the constructor: it only records the providers.
  public static UserManager_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    return new UserManager_Factory(userLocalDataSourceProvider, userActionLogManagerProvider, coroutineScopeProvider, preferencesManagerProvider, wishDaoProvider, foreignWishDaoProvider, spaceWishDaoProvider);
  }

  // Direct construction for callers that already hold all seven values, skipping the providers.
  public static UserManager newInstance(UserLocalDataSource userLocalDataSource,
      UserActionLogManager userActionLogManager, CoroutineScope appScope,
      PreferencesManager preferencesManager, WishDao wishDao, ForeignWishDao foreignWishDao,
      SpaceWishDao spaceWishDao) {
    return new UserManager(userLocalDataSource, userActionLogManager, appScope, preferencesManager, wishDao, foreignWishDao, spaceWishDao);
  }
}
