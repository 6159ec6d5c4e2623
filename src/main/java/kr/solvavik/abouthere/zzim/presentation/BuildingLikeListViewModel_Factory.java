/*
 * Builds BuildingLikeListViewModel objects from eight providers. The providers are stored once
 * through the constructor or create. get() asks each provider for a value and passes the values in
 * order to newInstance, which calls the ViewModel constructor. The factory holds no state beyond
 * its final provider fields.
 */
package kr.solvavik.abouthere.zzim.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingLikeListViewModel_Factory implements Factory<BuildingLikeListViewModel> {
  // The same LikeUseCase type is also provided to ForeignBuildingLikeListViewModel_Factory;
  // sharing depends on the binding's scope.
  public final Provider<LikeUseCase> likeUseCaseProvider;

  // This ViewModel takes WishDao, while the foreign variant takes ForeignWishDao.
  public final Provider<WishDao> wishDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  // The field and parameter are named locationManager, but the type is GCLocationManager.
  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public BuildingLikeListViewModel_Factory(Provider<LikeUseCase> likeUseCaseProvider,
      Provider<WishDao> wishDaoProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public BuildingLikeListViewModel get() {
    // The provider calls run in argument order. Here userManager comes before eventBus, the
    // reverse of the foreign ViewModel factory. The types differ, so a mismatched order fails to
    // compile rather than mixing the values up.
    return newInstance(likeUseCaseProvider.get(), wishDaoProvider.get(), preferencesManagerProvider.get(), userManagerProvider.get(), eventBusProvider.get(), roomCalendarUseCaseProvider.get(), locationManagerProvider.get(), analyticsActionProvider.get());
  }

  public static BuildingLikeListViewModel_Factory create(
      Provider<LikeUseCase> likeUseCaseProvider, Provider<WishDao> wishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new BuildingLikeListViewModel_Factory(likeUseCaseProvider, wishDaoProvider, preferencesManagerProvider, userManagerProvider, eventBusProvider, roomCalendarUseCaseProvider, locationManagerProvider, analyticsActionProvider);
  }

  // Lets code that already holds all eight dependencies build the ViewModel without going through
  // providers.
  public static BuildingLikeListViewModel newInstance(LikeUseCase likeUseCase, WishDao wishDao,
      PreferencesManager preferencesManager, IUserManager userManager, EventBus eventBus,
      RoomCalendarUseCase roomCalendarUseCase, GCLocationManager locationManager,
      AnalyticsAction analyticsAction) {
    return new BuildingLikeListViewModel(likeUseCase, wishDao, preferencesManager, userManager, eventBus, roomCalendarUseCase, locationManager, analyticsAction);
  }
}
