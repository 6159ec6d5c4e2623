/*
 * Builds ForeignPlaceDetailComposeViewModel instances for Dagger/Hilt from eighteen dependency
 * providers. The constructor and create only store the providers. Nothing is resolved until get,
 * which pulls one value from every provider in a fixed order and passes them to newInstance.
 * newInstance calls the ViewModel constructor with that same positional order. Because the
 * providers are kept instead of their values, each get call asks every provider again, so each
 * call returns a new ViewModel and any unscoped dependency is created fresh for it.
 */
package kr.solvavik.abouthere.foreign.presentation.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingDetailUseCase;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignCouponUseCase;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so Dagger does not cache the ViewModel.
 * The QualifierMetadata entry records that at least one constructor dependency is requested under
 * that qualifier, so the binding picked for it depends on the qualifier and not only on its type.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignPlaceDetailComposeViewModel_Factory implements Factory<ForeignPlaceDetailComposeViewModel> {
  /**
   * Every field holds a Provider and not the dependency itself. This postpones creating each
   * dependency until get runs, which lets dependencies with shorter lifetimes, or that are costly
   * to build, be resolved only when a ViewModel is actually needed.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ForeignWishDao> foreignWishDaoProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider;

  public final Provider<IRecentManager> recentManagerProvider;

  public final Provider<ForeignBuildingDetailUseCase> foreignBuildingDetailUseCaseProvider;

  public final Provider<ForeignCouponUseCase> foreignCouponUseCaseProvider;

  public final Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider;

  /**
   * In a ViewModelComponent, Hilt supplies a SavedStateHandle tied to the ViewModel being created,
   * so this provider must be read inside get for that ViewModel and not cached across instances.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<ReviewListUseCase> reviewListUseCaseProvider;

  public final Provider<ReviewReportUseCase> reviewReportUseCaseProvider;

  public final Provider<ReviewMyUseCase> reviewMyUseCaseProvider;

  /**
   * This is a second, separate provider of the same ForeignCouponUseCase type as the one held
   * above. Whether both yield the same object depends on how that type is bound. Because the two
   * share a type, swapping them in any argument list would still compile.
   */
  public final Provider<ForeignCouponUseCase> foreignCouponUseCase2Provider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * The constructor only assigns the providers and never calls get on them, so building the
   * factory creates no dependencies. Its parameter order must match the order used by create and
   * by the field reads in get.
   */
  public ForeignPlaceDetailComposeViewModel_Factory(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<ForeignBuildingDetailUseCase> foreignBuildingDetailUseCaseProvider,
      Provider<ForeignCouponUseCase> foreignCouponUseCaseProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<ForeignCouponUseCase> foreignCouponUseCase2Provider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.foreignWishDaoProvider = foreignWishDaoProvider;
    this.eventBusProvider = eventBusProvider;
    this.foreignRecentSearchDaoProvider = foreignRecentSearchDaoProvider;
    this.recentManagerProvider = recentManagerProvider;
    this.foreignBuildingDetailUseCaseProvider = foreignBuildingDetailUseCaseProvider;
    this.foreignCouponUseCaseProvider = foreignCouponUseCaseProvider;
    this.foreignScheduleInfoUseCaseProvider = foreignScheduleInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.reviewListUseCaseProvider = reviewListUseCaseProvider;
    this.reviewReportUseCaseProvider = reviewReportUseCaseProvider;
    this.reviewMyUseCaseProvider = reviewMyUseCaseProvider;
    this.foreignCouponUseCase2Provider = foreignCouponUseCase2Provider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public ForeignPlaceDetailComposeViewModel get() {
    // This resolves the providers strictly left to right and then constructs the ViewModel. A
    // provider that throws stops the whole construction, and no ViewModel is returned.
    return newInstance(analyticsActionProvider.get(), userManagerProvider.get(), foreignWishDaoProvider.get(), eventBusProvider.get(), foreignRecentSearchDaoProvider.get(), recentManagerProvider.get(), foreignBuildingDetailUseCaseProvider.get(), foreignCouponUseCaseProvider.get(), foreignScheduleInfoUseCaseProvider.get(), savedStateHandleProvider.get(), toastManagerProvider.get(), locationManagerProvider.get(), foreignRecentSearchUseCaseProvider.get(), reviewListUseCaseProvider.get(), reviewReportUseCaseProvider.get(), reviewMyUseCaseProvider.get(), foreignCouponUseCase2Provider.get(), firebaseActionProvider.get());
  }

  /**
   * The static entry point used to obtain the factory. It is equivalent to calling the constructor
   * with the same arguments in the same order.
   */
  public static ForeignPlaceDetailComposeViewModel_Factory create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ForeignWishDao> foreignWishDaoProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<IRecentManager> recentManagerProvider,
      Provider<ForeignBuildingDetailUseCase> foreignBuildingDetailUseCaseProvider,
      Provider<ForeignCouponUseCase> foreignCouponUseCaseProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<ForeignCouponUseCase> foreignCouponUseCase2Provider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ForeignPlaceDetailComposeViewModel_Factory(analyticsActionProvider, userManagerProvider, foreignWishDaoProvider, eventBusProvider, foreignRecentSearchDaoProvider, recentManagerProvider, foreignBuildingDetailUseCaseProvider, foreignCouponUseCaseProvider, foreignScheduleInfoUseCaseProvider, savedStateHandleProvider, toastManagerProvider, locationManagerProvider, foreignRecentSearchUseCaseProvider, reviewListUseCaseProvider, reviewReportUseCaseProvider, reviewMyUseCaseProvider, foreignCouponUseCase2Provider, firebaseActionProvider);
  }

  /**
   * Constructs the ViewModel directly from already-resolved values, with no Provider involved. get
   * funnels through here, and code that already holds the dependencies can call it too. No null
   * checks are made at this level.
   */
  public static ForeignPlaceDetailComposeViewModel newInstance(AnalyticsAction analyticsAction,
      IUserManager userManager, ForeignWishDao foreignWishDao, EventBus eventBus,
      ForeignRecentSearchDao foreignRecentSearchDao, IRecentManager recentManager,
      ForeignBuildingDetailUseCase foreignBuildingDetailUseCase,
      ForeignCouponUseCase foreignCouponUseCase,
      ForeignScheduleInfoUseCase foreignScheduleInfoUseCase, SavedStateHandle savedStateHandle,
      ToastManager toastManager, GCLocationManager locationManager,
      IForeignRecentSearchUseCase foreignRecentSearchUseCase, ReviewListUseCase reviewListUseCase,
      ReviewReportUseCase reviewReportUseCase, ReviewMyUseCase reviewMyUseCase,
      ForeignCouponUseCase foreignCouponUseCase2, FirebaseAction firebaseAction) {
    // Arguments are positional. foreignCouponUseCase and foreignCouponUseCase2 share a type, so
    // their positions, eighth and seventeenth, are the only thing that tells them apart.
    return new ForeignPlaceDetailComposeViewModel(analyticsAction, userManager, foreignWishDao, eventBus, foreignRecentSearchDao, recentManager, foreignBuildingDetailUseCase, foreignCouponUseCase, foreignScheduleInfoUseCase, savedStateHandle, toastManager, locationManager, foreignRecentSearchUseCase, reviewListUseCase, reviewReportUseCase, reviewMyUseCase, foreignCouponUseCase2, firebaseAction);
  }
}
