/*
 * Builds CategorySearchResultViewModel instances for Dagger from twelve providers. They cover use
 * cases, managers, analytics actions, a WishDao, the SavedStateHandle, a PreferencesManager and a
 * CategorySearchResultGTMDelegateImpl. The constructor and create() only store the providers.
 * get() reads each of them once and hands the values to newInstance(), which calls the view model
 * constructor with them in the same order.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.domestic.domain.usecase.result.SellerCardListUseCase;
import kr.solvavik.abouthere.domestic.presentation.ui.result.category.gtm.CategorySearchResultGTMDelegateImpl;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The qualifier metadata lists BaseQualifier, so at least one dependency is resolved through that
 * qualifier rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class CategorySearchResultViewModel_Factory implements Factory<CategorySearchResultViewModel> {
  /**
   * Every field is a Provider rather than a value, so a dependency is only created or looked up
   * when get() runs.
   */
  public final Provider<SellerCardListUseCase> sellerCardListUseCaseProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IFilterUseCase> filterUseCaseProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  /**
   * GCLocationManager is stored as locationManagerProvider and passed to the constructor as its
   * locationManager argument.
   */
  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  /**
   * The WishDao provider is read like the others, and the view model receives the DAO itself.
   */
  public final Provider<WishDao> wishDaoProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The GTM delegate is requested by its concrete class CategorySearchResultGTMDelegateImpl. That
   * class therefore needs its own binding, in the same way PlaceDetailGTMDelegateImpl has its own
   * factory.
   */
  public final Provider<CategorySearchResultGTMDelegateImpl> gtmDelegateProvider;

  public CategorySearchResultViewModel_Factory(
      Provider<SellerCardListUseCase> sellerCardListUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CategorySearchResultGTMDelegateImpl> gtmDelegateProvider) {
    // The assignments keep the parameter order, which is also the order in which get() reads the
    // providers.
    this.sellerCardListUseCaseProvider = sellerCardListUseCaseProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.gtmDelegateProvider = gtmDelegateProvider;
  }

  @Override
  public CategorySearchResultViewModel get() {
    // Providers are read left to right in constructor order, and a new view model is returned on
    // each call. An exception from any provider propagates before the constructor runs.
    return newInstance(sellerCardListUseCaseProvider.get(), analyticsActionProvider.get(), filterUseCaseProvider.get(), userManagerProvider.get(), firebaseActionProvider.get(), roomCalendarUseCaseProvider.get(), locationManagerProvider.get(), hackleManagerProvider.get(), wishDaoProvider.get(), savedStateHandleProvider.get(), preferencesManagerProvider.get(), gtmDelegateProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static CategorySearchResultViewModel_Factory create(
      Provider<SellerCardListUseCase> sellerCardListUseCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IFilterUseCase> filterUseCaseProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<HackleManager> hackleManagerProvider, Provider<WishDao> wishDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CategorySearchResultGTMDelegateImpl> gtmDelegateProvider) {
    return new CategorySearchResultViewModel_Factory(sellerCardListUseCaseProvider, analyticsActionProvider, filterUseCaseProvider, userManagerProvider, firebaseActionProvider, roomCalendarUseCaseProvider, locationManagerProvider, hackleManagerProvider, wishDaoProvider, savedStateHandleProvider, preferencesManagerProvider, gtmDelegateProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved; within this
   * class only get() calls it.
   */
  public static CategorySearchResultViewModel newInstance(
      SellerCardListUseCase sellerCardListUseCase, AnalyticsAction analyticsAction,
      IFilterUseCase filterUseCase, IUserManager userManager, FirebaseAction firebaseAction,
      RoomCalendarUseCase roomCalendarUseCase, GCLocationManager locationManager,
      HackleManager hackleManager, WishDao wishDao, SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager,
      CategorySearchResultGTMDelegateImpl gtmDelegate) {
    // Argument order here is the constructor's order. Adding or reordering a constructor parameter
    // means changing the fields, create(), get() and this call together.
    return new CategorySearchResultViewModel(sellerCardListUseCase, analyticsAction, filterUseCase, userManager, firebaseAction, roomCalendarUseCase, locationManager, hackleManager, wishDao, savedStateHandle, preferencesManager, gtmDelegate);
  }
}
