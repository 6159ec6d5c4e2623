/*
 * Builds RecentViewModel instances from six providers. get takes one value from each provider, in
 * constructor order, and passes them to newInstance, which calls the RecentViewModel constructor
 * directly. The qualifier metadata lists ApplicationContext and BaseQualifier, so some of these
 * constructor parameters are bound under those qualifiers.
 */
package kr.solvavik.abouthere.ui.recent;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.common.local.dao.RecentDao;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@ScopeMetadata
@DaggerGenerated
public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  // Provides the Context argument, the first parameter passed to newInstance.
  public final Provider<Context> contextProvider;

  public final Provider<RecentDao> recentDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public RecentViewModel_Factory(Provider<Context> contextProvider,
      Provider<RecentDao> recentDaoProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IUserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.recentDaoProvider = recentDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecentViewModel get() {
    // Argument order must match newInstance's parameters: context, DAO, preferences, large-object
    // manager, calendar use case, then user manager.
    return newInstance(contextProvider.get(), recentDaoProvider.get(), preferencesManagerProvider.get(), largeObjectManagerProvider.get(), roomCalendarUseCaseProvider.get(), userManagerProvider.get());
  }

  // Static entry that wraps the six providers in a new factory; no provider is queried until get
  // is called.
  public static RecentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RecentDao> recentDaoProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IUserManager> userManagerProvider) {
    return new RecentViewModel_Factory(contextProvider, recentDaoProvider, preferencesManagerProvider, largeObjectManagerProvider, roomCalendarUseCaseProvider, userManagerProvider);
  }

  // Lets callers that already hold resolved dependencies build the ViewModel without going through
  // providers.
  public static RecentViewModel newInstance(Context context, RecentDao recentDao,
      PreferencesManager preferencesManager, LargeObjectManager largeObjectManager,
      RoomCalendarUseCase roomCalendarUseCase, IUserManager userManager) {
    return new RecentViewModel(context, recentDao, preferencesManager, largeObjectManager, roomCalendarUseCase, userManager);
  }
}
