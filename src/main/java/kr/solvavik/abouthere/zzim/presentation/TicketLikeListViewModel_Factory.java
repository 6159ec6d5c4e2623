/*
 * Builds TicketLikeListViewModel instances for Dagger. The constructor stores seven providers.
 * get() pulls one value from each provider in a fixed order and passes them to newInstance, which
 * calls the view model's constructor. create() is the static way to wire the factory, and
 * newInstance lets a caller that already holds the dependencies skip the providers. Nothing is
 * cached, so every get() asks each provider again and returns a new view model.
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
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The empty scope metadata leaves the binding unscoped. The recorded BaseQualifier marks one of
 * the seven dependencies, so the graph must supply that qualified binding and not an unqualified
 * one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TicketLikeListViewModel_Factory implements Factory<TicketLikeListViewModel> {
  /**
   * Providers are held instead of instances, so each dependency is resolved only when get() runs,
   * and any scoped dependency stays shared by the graph.
   */
  public final Provider<LikeUseCase> likeUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  /**
   * Only stores the providers and calls none of them. A provider that would fail does not fail
   * here, only at the first get().
   */
  public TicketLikeListViewModel_Factory(Provider<LikeUseCase> likeUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<IUserManager> userManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.likeUseCaseProvider = likeUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public TicketLikeListViewModel get() {
    // The argument order must match newInstance and the view model constructor. Java evaluates the
    // providers left to right, so if one throws, the providers after it are never called.
    return newInstance(likeUseCaseProvider.get(), preferencesManagerProvider.get(), eventBusProvider.get(), userManagerProvider.get(), roomCalendarUseCaseProvider.get(), locationManagerProvider.get(), analyticsActionProvider.get());
  }

  public static TicketLikeListViewModel_Factory create(
      Provider<LikeUseCase> likeUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<IUserManager> userManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    // Returns a new factory on each call. Whether its results are reused is decided by whoever
    // holds the factory, not by this class.
    return new TicketLikeListViewModel_Factory(likeUseCaseProvider, preferencesManagerProvider, eventBusProvider, userManagerProvider, roomCalendarUseCaseProvider, locationManagerProvider, analyticsActionProvider);
  }

  public static TicketLikeListViewModel newInstance(LikeUseCase likeUseCase,
      PreferencesManager preferencesManager, EventBus eventBus, IUserManager userManager,
      RoomCalendarUseCase roomCalendarUseCase, GCLocationManager locationManager,
      AnalyticsAction analyticsAction) {
    // Calls the constructor directly with the given objects, with no null checks and no caching.
    return new TicketLikeListViewModel(likeUseCase, preferencesManager, eventBus, userManager, roomCalendarUseCase, locationManager, analyticsAction);
  }
}
