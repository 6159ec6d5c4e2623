/*
 * Builds ForeignPlaceListViewModel instances from twelve dependency providers. get() asks every
 * provider for a value and passes the values in a fixed order to newInstance, which calls the view
 * model constructor. create() wraps a given set of providers in a new factory. The
 * SavedStateHandle provider gives the view model the saved state of the screen it serves. The
 * qualifier metadata names BaseQualifier as a qualifier used by these bindings.
 */
package kr.solvavik.abouthere.foreign.presentation.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.ICouponUseCase;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The scope metadata names no scope. get() constructs a fresh view model on every call.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignPlaceListViewModel_Factory implements Factory<ForeignPlaceListViewModel> {
  /**
   * Providers are held unresolved. Each one is only asked for a value inside get().
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IForeignRecentSearchUseCase> recentSearchUseCaseProvider;

  public final Provider<ICouponUseCase> couponUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<ForeignWishDao> wishDaoProvider;

  public final Provider<ForeignPlaceListUseCase> placeListUseCaseProvider;

  /**
   * In the view-model component, this handle belongs to the one view model being created. Each new
   * view model therefore reads its own screen's saved state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  /**
   * Stores all twelve providers in the order given. None of them is called here.
   */
  public ForeignPlaceListViewModel_Factory(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IForeignRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<ICouponUseCase> couponUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider, Provider<ForeignWishDao> wishDaoProvider,
      Provider<ForeignPlaceListUseCase> placeListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HackleManager> hackleManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.recentSearchUseCaseProvider = recentSearchUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.wishDaoProvider = wishDaoProvider;
    this.placeListUseCaseProvider = placeListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.scheduleInfoUseCaseProvider = scheduleInfoUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.hackleManagerProvider = hackleManagerProvider;
  }

  @Override
  public ForeignPlaceListViewModel get() {
    // Calls every provider once, in constructor-parameter order, then hands the values to
    // newInstance. If any get() throws, no view model is created and the values already fetched
    // are discarded.
    return newInstance(analyticsActionProvider.get(), userManagerProvider.get(), recentSearchUseCaseProvider.get(), couponUseCaseProvider.get(), firebaseActionProvider.get(), wishDaoProvider.get(), placeListUseCaseProvider.get(), savedStateHandleProvider.get(), scheduleInfoUseCaseProvider.get(), preferencesManagerProvider.get(), eventBusProvider.get(), hackleManagerProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the key-string factory, this class caches no shared
   * instance.
   */
  public static ForeignPlaceListViewModel_Factory create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IForeignRecentSearchUseCase> recentSearchUseCaseProvider,
      Provider<ICouponUseCase> couponUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider, Provider<ForeignWishDao> wishDaoProvider,
      Provider<ForeignPlaceListUseCase> placeListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForeignScheduleInfoUseCase> scheduleInfoUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<HackleManager> hackleManagerProvider) {
    return new ForeignPlaceListViewModel_Factory(analyticsActionProvider, userManagerProvider, recentSearchUseCaseProvider, couponUseCaseProvider, firebaseActionProvider, wishDaoProvider, placeListUseCaseProvider, savedStateHandleProvider, scheduleInfoUseCaseProvider, preferencesManagerProvider, eventBusProvider, hackleManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the view model directly, without going
   * through providers.
   */
  public static ForeignPlaceListViewModel newInstance(AnalyticsAction analyticsAction,
      IUserManager userManager, IForeignRecentSearchUseCase recentSearchUseCase,
      ICouponUseCase couponUseCase, FirebaseAction firebaseAction, ForeignWishDao wishDao,
      ForeignPlaceListUseCase placeListUseCase, SavedStateHandle savedStateHandle,
      ForeignScheduleInfoUseCase scheduleInfoUseCase, PreferencesManager preferencesManager,
      EventBus eventBus, HackleManager hackleManager) {
    // The argument order mirrors the view model constructor's parameter list, so both must change
    // together.
    return new ForeignPlaceListViewModel(analyticsAction, userManager, recentSearchUseCase, couponUseCase, firebaseAction, wishDao, placeListUseCase, savedStateHandle, scheduleInfoUseCase, preferencesManager, eventBus, hackleManager);
  }
}
