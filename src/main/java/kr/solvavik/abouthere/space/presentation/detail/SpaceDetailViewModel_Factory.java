/*
 * Builds a SpaceDetailViewModel from seventeen dependencies. The constructor and create only store
 * the providers. get() draws one object from each provider, in declaration order, and passes them
 * by position to newInstance, which calls the view model's constructor with the same order.
 * ScopeMetadata carries no scope, so the factory keeps no instance: every get() yields a new view
 * model, while whether its dependencies are shared or fresh depends on each provider's own
 * scoping.
 */
package kr.solvavik.abouthere.space.presentation.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IRecentManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase;
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase;
import kr.solvavik.abouthere.space.domain.usecase.SpacePDPUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * BaseQualifier is listed as the qualifier used by at least one of the constructor's parameters;
 * which one cannot be read from the parameter list alone.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceDetailViewModel_Factory implements Factory<SpaceDetailViewModel> {
  /**
   * SavedStateHandle comes from a provider like every other dependency, so each get() asks it for
   * the handle at construction time rather than holding one.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<SpacePDPUseCase> spacePDPUseCaseProvider;

  public final Provider<IRecentManager> recentManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<ReviewListUseCase> reviewListUseCaseProvider;

  public final Provider<ReviewReportUseCase> reviewReportUseCaseProvider;

  public final Provider<ReviewMyUseCase> reviewMyUseCaseProvider;

  /**
   * The view model receives a DAO directly, alongside the use cases, rather than only through a
   * use case.
   */
  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  /**
   * IUserManager and AnalyticsAction are also injected into the fragment through the base fragment
   * injector, so both the fragment and the view model can hold them.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public SpaceDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventBus> eventBusProvider, Provider<SpacePDPUseCase> spacePDPUseCaseProvider,
      Provider<IRecentManager> recentManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    // Providers are stored in the same order as the parameters; get() reads them back in that
    // order, so the order must stay aligned with newInstance.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.spacePDPUseCaseProvider = spacePDPUseCaseProvider;
    this.recentManagerProvider = recentManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.reviewListUseCaseProvider = reviewListUseCaseProvider;
    this.reviewReportUseCaseProvider = reviewReportUseCaseProvider;
    this.reviewMyUseCaseProvider = reviewMyUseCaseProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public SpaceDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), eventBusProvider.get(), spacePDPUseCaseProvider.get(), recentManagerProvider.get(), toastManagerProvider.get(), permissionManagerProvider.get(), largeObjectManagerProvider.get(), preferencesManagerProvider.get(), roomCalendarUseCaseProvider.get(), reviewListUseCaseProvider.get(), reviewReportUseCaseProvider.get(), reviewMyUseCaseProvider.get(), spaceWishDaoProvider.get(), dialogManagerProvider.get(), analyticsActionProvider.get(), userManagerProvider.get(), firebaseActionProvider.get());
  }

  /**
   * Returns the concrete factory type rather than Factory, and only forwards to the constructor;
   * it does no work and calls no provider.
   */
  public static SpaceDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<SpacePDPUseCase> spacePDPUseCaseProvider,
      Provider<IRecentManager> recentManagerProvider, Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ReviewListUseCase> reviewListUseCaseProvider,
      Provider<ReviewReportUseCase> reviewReportUseCaseProvider,
      Provider<ReviewMyUseCase> reviewMyUseCaseProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SpaceDetailViewModel_Factory(savedStateHandleProvider, eventBusProvider, spacePDPUseCaseProvider, recentManagerProvider, toastManagerProvider, permissionManagerProvider, largeObjectManagerProvider, preferencesManagerProvider, roomCalendarUseCaseProvider, reviewListUseCaseProvider, reviewReportUseCaseProvider, reviewMyUseCaseProvider, spaceWishDaoProvider, dialogManagerProvider, analyticsActionProvider, userManagerProvider, firebaseActionProvider);
  }

  /**
   * Lets a caller build the view model from ready objects without providers; arguments are
   * positional, and since all seventeen parameter types differ, swapping two is caught at compile
   * time unless one type is assignable to the other.
   */
  public static SpaceDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      EventBus eventBus, SpacePDPUseCase spacePDPUseCase, IRecentManager recentManager,
      ToastManager toastManager, PermissionManager permissionManager,
      LargeObjectManager largeObjectManager, PreferencesManager preferencesManager,
      RoomCalendarUseCase roomCalendarUseCase, ReviewListUseCase reviewListUseCase,
      ReviewReportUseCase reviewReportUseCase, ReviewMyUseCase reviewMyUseCase,
      SpaceWishDao spaceWishDao, IDialogManager dialogManager, AnalyticsAction analyticsAction,
      IUserManager userManager, FirebaseAction firebaseAction) {
    // Argument order here must match the SpaceDetailViewModel constructor exactly, since nothing
    // maps parameters by name.
    return new SpaceDetailViewModel(savedStateHandle, eventBus, spacePDPUseCase, recentManager, toastManager, permissionManager, largeObjectManager, preferencesManager, roomCalendarUseCase, reviewListUseCase, reviewReportUseCase, reviewMyUseCase, spaceWishDao, dialogManager, analyticsAction, userManager, firebaseAction);
  }
}
