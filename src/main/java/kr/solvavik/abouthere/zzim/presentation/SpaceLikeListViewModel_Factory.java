/*
 * Builds SpaceLikeListViewModel objects for Dagger. The factory stores eight Providers, one per
 * constructor parameter. Each get() reads all eight in order and passes the values to newInstance,
 * which calls the constructor. create() wires the providers, and newInstance lets a caller supply
 * finished dependencies directly. The factory holds no instance of its own, so every get() yields
 * a new ViewModel, while sharing of the dependencies depends on each provider's scope.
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
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class SpaceLikeListViewModel_Factory implements Factory<SpaceLikeListViewModel> {
  /**
   * The use case, DAO, user manager and event bus come first, followed by the calendar use case,
   * location manager, analytics and preferences. This field order is the constructor order, and it
   * is repeated in get(), create() and newInstance.
   */
  public final Provider<LikeUseCase> likeUseCaseProvider;

  /**
   * The DAO is injected into the ViewModel through this provider, independently of any DAO
   * reference a fragment receives through its own injector.
   */
  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public SpaceLikeListViewModel_Factory(Provider<LikeUseCase> likeUseCaseProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider, Provider<IUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // Only references are stored; no provider is called during construction, so building the
    // factory has no side effects on the dependencies.
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SpaceLikeListViewModel get() {
    // Eight get() calls happen per ViewModel, in order: likeUseCase first, then the DAO, and
    // preferencesManager eighth. If any provider throws, no ViewModel is created, and the
    // providers already called are not undone.
    return newInstance(likeUseCaseProvider.get(), spaceWishDaoProvider.get(), userManagerProvider.get(), eventBusProvider.get(), roomCalendarUseCaseProvider.get(), gcLocationManagerProvider.get(), analyticsActionProvider.get(), preferencesManagerProvider.get());
  }

  public static SpaceLikeListViewModel_Factory create(
      Provider<LikeUseCase> likeUseCaseProvider, Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // All eight provider types are distinct, so a misordered argument is a compile error rather
    // than a wrong wiring.
    return new SpaceLikeListViewModel_Factory(likeUseCaseProvider, spaceWishDaoProvider, userManagerProvider, eventBusProvider, roomCalendarUseCaseProvider, gcLocationManagerProvider, analyticsActionProvider, preferencesManagerProvider);
  }

  public static SpaceLikeListViewModel newInstance(LikeUseCase likeUseCase,
      SpaceWishDao spaceWishDao, IUserManager userManager, EventBus eventBus,
      RoomCalendarUseCase roomCalendarUseCase, GCLocationManager gcLocationManager,
      AnalyticsAction analyticsAction, PreferencesManager preferencesManager) {
    // This is the single call site for the constructor. Adding, removing or reordering a
    // SpaceLikeListViewModel parameter means updating this line, the newInstance parameters,
    // get(), create() and the constructor here.
    return new SpaceLikeListViewModel(likeUseCase, spaceWishDao, userManager, eventBus, roomCalendarUseCase, gcLocationManager, analyticsAction, preferencesManager);
  }
}
