/*
 * Builds MotelCategoryHomeViewModel from nine providers. The constructor and create only store the
 * providers, so no dependency is created until get() runs. get() then asks each provider for a
 * value, in field order, and passes the values to newInstance, which calls the view model
 * constructor directly. Each get() therefore returns a new view model, while whether its
 * dependencies are shared depends on their own bindings.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentAreaUseCase;
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentSearchUseCase;
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategorySearchUseCase;
import kr.solvavik.abouthere.domestic.domain.usecase.DomesticExhibitUseCase;
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.gtm.MotelCategoryHomeGTMDelegateImpl;

/**
 * The empty ScopeMetadata marks the binding as unscoped, which matches get() building a new
 * instance on every call.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@ScopeMetadata
public final class MotelCategoryHomeViewModel_Factory implements Factory<MotelCategoryHomeViewModel> {
  /**
   * Each provider is asked again on every get() call and never cached here.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IFirebaseCrashlytics> crashlyticsProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<DomesticExhibitUseCase> exhibitUseCaseProvider;

  public final Provider<DomesticCategorySearchUseCase> categorySearchUseCaseProvider;

  public final Provider<DomesticCategoryRecentSearchUseCase> recentSearchUseCaseProvider;

  public final Provider<DomesticCategoryRecentAreaUseCase> recentAreaUseCaseProvider;

  /**
   * Takes the concrete GTM delegate class, so the binding resolves that class rather than an
   * interface.
   */
  public final Provider<MotelCategoryHomeGTMDelegateImpl> gtmDelegateProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public MotelCategoryHomeViewModel_Factory(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<DomesticExhibitUseCase> exhibitUseCaseProvider,
      Provider<DomesticCategorySearchUseCase> categorySearchUseCaseProvider,
      Provider<DomesticCategoryRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<DomesticCategoryRecentAreaUseCase> recentAreaUseCaseProvider,
      Provider<MotelCategoryHomeGTMDelegateImpl> gtmDelegateProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.exhibitUseCaseProvider = exhibitUseCaseProvider;
    this.categorySearchUseCaseProvider = categorySearchUseCaseProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.recentAreaUseCaseProvider = recentAreaUseCaseProvider;
    this.gtmDelegateProvider = gtmDelegateProvider;
  }

  @Override
  public MotelCategoryHomeViewModel get() {
    // All nine dependencies are resolved before the constructor runs; if any provider throws, no
    // view model is built.
    return newInstance(analyticsActionProvider.get(), crashlyticsProvider.get(), locationManagerProvider.get(), roomCalendarUseCaseProvider.get(), exhibitUseCaseProvider.get(), categorySearchUseCaseProvider.get(), recentSearchUseCaseProvider.get(), recentAreaUseCaseProvider.get(), gtmDelegateProvider.get());
  }

  /**
   * Same as the constructor; returns a factory that has not yet resolved anything.
   */
  public static MotelCategoryHomeViewModel_Factory create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IFirebaseCrashlytics> crashlyticsProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<DomesticExhibitUseCase> exhibitUseCaseProvider,
      Provider<DomesticCategorySearchUseCase> categorySearchUseCaseProvider,
      Provider<DomesticCategoryRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<DomesticCategoryRecentAreaUseCase> recentAreaUseCaseProvider,
      Provider<MotelCategoryHomeGTMDelegateImpl> gtmDelegateProvider) {
    return new MotelCategoryHomeViewModel_Factory(analyticsActionProvider, crashlyticsProvider, locationManagerProvider, roomCalendarUseCaseProvider, exhibitUseCaseProvider, categorySearchUseCaseProvider, recentSearchUseCaseProvider, recentAreaUseCaseProvider, gtmDelegateProvider);
  }

  /**
   * Builds the view model from instances the caller already has, with no providers; arguments are
   * passed in the constructor's order.
   */
  public static MotelCategoryHomeViewModel newInstance(AnalyticsAction analyticsAction,
      IFirebaseCrashlytics crashlytics, GCLocationManager locationManager,
      RoomCalendarUseCase roomCalendarUseCase,
      DomesticExhibitUseCase domesticExhibitUseCase,
      DomesticCategorySearchUseCase domesticCategorySearchUseCase,
      DomesticCategoryRecentSearchUseCase domesticCategoryRecentSearchUseCase,
      DomesticCategoryRecentAreaUseCase domesticCategoryRecentAreaUseCase,
      MotelCategoryHomeGTMDelegateImpl gtmDelegate) {
    return new MotelCategoryHomeViewModel(analyticsAction, crashlytics, locationManager, roomCalendarUseCase, domesticExhibitUseCase, domesticCategorySearchUseCase, domesticCategoryRecentSearchUseCase, domesticCategoryRecentAreaUseCase, gtmDelegate);
  }
}
