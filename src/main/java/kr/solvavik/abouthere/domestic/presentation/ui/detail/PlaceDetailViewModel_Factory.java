/*
 * Creates PlaceDetailViewModel objects for Dagger from sixteen providers. They cover user and
 * preference managers, place, calendar and review use cases, wish storage, analytics, permissions,
 * the event bus and a GTM delegate. The providers are fixed once, through create or the
 * constructor. Each get call resolves all sixteen and passes the values to newInstance, which
 * calls the view model's constructor in the same argument order. The map binding in
 * PlaceDetailViewModel_HiltModules is how this factory is reached when the view model is requested
 * by its class name.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase;
import kr.solvavik.abouthere.domestic.presentation.ui.detail.gtm.PlaceDetailGTMDelegateImpl;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The scope metadata names no scope, so this factory adds no caching and every get returns a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class PlaceDetailViewModel_Factory implements Factory<PlaceDetailViewModel> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get is called. Every
   * new view model can then receive fresh instances from unscoped bindings.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<DomesticPlaceUseCase> domesticPlaceUseCaseProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  /**
   * The SavedStateHandle comes from the graph like any other dependency. Inside Hilt's
   * ViewModelComponent, that is the handle belonging to the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<WishDao> wishDaoProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IRecentManager> recentManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ReviewListUseCase> reviewListUseCaseProvider;

  public final Provider<ReviewReportUseCase> reviewReportUseCaseProvider;

  public final Provider<ReviewMyUseCase> reviewMyUseCaseProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Typed as the concrete PlaceDetailGTMDelegateImpl, so the graph must bind that class itself,
   * not only an interface it implements.
   */
  public final Provider<PlaceDetailGTMDelegateImpl> placeDetailGTMDelegateProvider;

  /**
   * Only stores the providers; no dependency is created until get runs, so building the factory
   * does not touch the graph's objects.
   */
  public PlaceDetailViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DomesticPlaceUseCase> domesticPlaceUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<PlaceDetailGTMDelegateImpl> placeDetailGTMDelegateProvider) {
    this.userManagerProvider = userManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.domesticPlaceUseCaseProvider = domesticPlaceUseCaseProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.recentManagerProvider = recentManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.reviewListUseCaseProvider = reviewListUseCaseProvider;
    this.reviewReportUseCaseProvider = reviewReportUseCaseProvider;
    this.reviewMyUseCaseProvider = reviewMyUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.placeDetailGTMDelegateProvider = placeDetailGTMDelegateProvider;
  }

  /**
   * Returns a new PlaceDetailViewModel on every call, because newInstance always calls the
   * constructor.
   */
  @Override
  public PlaceDetailViewModel get() {
    // Calls every provider once, left to right in field order, before the constructor runs. If any
    // provider throws, no view model is created and the providers after it are not called.
    return newInstance(userManagerProvider.get(), preferencesManagerProvider.get(), domesticPlaceUseCaseProvider.get(), roomCalendarUseCaseProvider.get(), savedStateHandleProvider.get(), largeObjectManagerProvider.get(), wishDaoProvider.get(), amplitudeManagerProvider.get(), analyticsActionProvider.get(), recentManagerProvider.get(), permissionManagerProvider.get(), reviewListUseCaseProvider.get(), reviewReportUseCaseProvider.get(), reviewMyUseCaseProvider.get(), eventBusProvider.get(), placeDetailGTMDelegateProvider.get());
  }

  /**
   * Static entry point that Dagger uses to build this factory; each call returns a new factory.
   */
  public static PlaceDetailViewModel_Factory create(
      Provider<IUserManager> userManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DomesticPlaceUseCase> domesticPlaceUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider, Provider<EventBus> eventBusProvider,
      Provider<PlaceDetailGTMDelegateImpl> placeDetailGTMDelegateProvider) {
    return new PlaceDetailViewModel_Factory(userManagerProvider, preferencesManagerProvider, domesticPlaceUseCaseProvider, roomCalendarUseCaseProvider, savedStateHandleProvider, largeObjectManagerProvider, wishDaoProvider, amplitudeManagerProvider, analyticsActionProvider, recentManagerProvider, permissionManagerProvider, reviewListUseCaseProvider, reviewReportUseCaseProvider, reviewMyUseCaseProvider, eventBusProvider, placeDetailGTMDelegateProvider);
  }

  /**
   * Builds the view model straight from ready values, skipping the providers entirely.
   */
  public static PlaceDetailViewModel newInstance(IUserManager userManager,
      PreferencesManager preferencesManager, DomesticPlaceUseCase domesticPlaceUseCase,
      RoomCalendarUseCase roomCalendarUseCase, SavedStateHandle savedStateHandle,
      LargeObjectManager largeObjectManager, WishDao wishDao, AmplitudeManager amplitudeManager,
      AnalyticsAction analyticsAction, IRecentManager recentManager,
      PermissionManager permissionManager, ReviewListUseCase reviewListUseCase,
      ReviewReportUseCase reviewReportUseCase, ReviewMyUseCase reviewMyUseCase, EventBus eventBus,
      PlaceDetailGTMDelegateImpl placeDetailGTMDelegate) {
    // Arguments pass through unchanged, in the order that PlaceDetailViewModel's constructor
    // declares them.
    return new PlaceDetailViewModel(userManager, preferencesManager, domesticPlaceUseCase, roomCalendarUseCase, savedStateHandle, largeObjectManager, wishDao, amplitudeManager, analyticsAction, recentManager, permissionManager, reviewListUseCase, reviewReportUseCase, reviewMyUseCase, eventBus, placeDetailGTMDelegate);
  }
}
