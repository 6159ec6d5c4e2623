/*
 * Builds ForeignBuildingLikeListViewModel objects from eight providers stored once through the
 * constructor or create. Each get() asks every provider for a value and passes the values in order
 * to newInstance, which calls the ViewModel constructor. Apart from its DAO, it takes the same
 * dependency types as BuildingLikeListViewModel_Factory, but in a different order.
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
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForeignBuildingLikeListViewModel_Factory implements Factory<ForeignBuildingLikeListViewModel> {
  public final Provider<LikeUseCase> likeUseCaseProvider;

  // This factory takes ForeignWishDao where the building ViewModel takes WishDao.
  public final Provider<ForeignWishDao> foreignWishDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  // Here eventBus comes before userManager, the reverse of BuildingLikeListViewModel_Factory.
  public final Provider<EventBus> eventBusProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public ForeignBuildingLikeListViewModel_Factory(Provider<LikeUseCase> likeUseCaseProvider,
      Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<IUserManager> userManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.foreignWishDaoProvider = foreignWishDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public ForeignBuildingLikeListViewModel get() {
    // The providers are called left to right in constructor order. If one throws, no ViewModel is
    // built and the providers after it are not called.
    return newInstance(likeUseCaseProvider.get(), foreignWishDaoProvider.get(), preferencesManagerProvider.get(), eventBusProvider.get(), userManagerProvider.get(), roomCalendarUseCaseProvider.get(), locationManagerProvider.get(), analyticsActionProvider.get());
  }

  public static ForeignBuildingLikeListViewModel_Factory create(
      Provider<LikeUseCase> likeUseCaseProvider, Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<IUserManager> userManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new ForeignBuildingLikeListViewModel_Factory(likeUseCaseProvider, foreignWishDaoProvider, preferencesManagerProvider, eventBusProvider, userManagerProvider, roomCalendarUseCaseProvider, locationManagerProvider, analyticsActionProvider);
  }

  // Lets code that already holds all eight dependencies build the ViewModel directly. The
  // parameter types are all distinct, so a misordered call fails to compile.
  public static ForeignBuildingLikeListViewModel newInstance(LikeUseCase likeUseCase,
      ForeignWishDao foreignWishDao, PreferencesManager preferencesManager, EventBus eventBus,
      IUserManager userManager, RoomCalendarUseCase roomCalendarUseCase,
      GCLocationManager locationManager, AnalyticsAction analyticsAction) {
    return new ForeignBuildingLikeListViewModel(likeUseCase, foreignWishDao, preferencesManager, eventBus, userManager, roomCalendarUseCase, locationManager, analyticsAction);
  }
}
