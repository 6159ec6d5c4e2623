/*
 * Builds SpaceDetailOptionViewModel from nine dependencies. They are a SavedStateHandle, the
 * SpacePDPOptionUseCase and RoomCalendarUseCase, a LargeObjectManager, a PreferencesManager, a
 * ToastManager, an AnalyticsAction, an IAppConfig and a FirebaseAction. The constructor only keeps
 * the providers. get takes one value from each in constructor order and passes them to
 * newInstance, which calls the view model constructor. Each get therefore returns a new view
 * model.
 */
package kr.solvavik.abouthere.space.presentation.detail.option;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.space.domain.usecase.SpacePDPOptionUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records that BaseQualifier appears among the qualifiers of these dependencies.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceDetailOptionViewModel_Factory implements Factory<SpaceDetailOptionViewModel> {
  /**
   * Hilt's ViewModelComponent supplies a SavedStateHandle for the one view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The values of this provider and roomCalendarUseCaseProvider go to the view model constructor
   * unchanged.
   */
  public final Provider<SpacePDPOptionUseCase> spacePDPOptionUseCaseProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<ToastManager> toastManagerProvider;

  /**
   * AnalyticsAction and FirebaseAction are held as separate providers and passed as separate
   * constructor arguments.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IAppConfig> appConfigProvider;

  /**
   * Always the last argument in get, create and newInstance, so it must stay last to line up with
   * the view model constructor.
   */
  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Stores the nine providers without calling any of them, so building the factory creates no
   * dependency.
   */
  public SpaceDetailOptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpacePDPOptionUseCase> spacePDPOptionUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IAppConfig> appConfigProvider, Provider<FirebaseAction> firebaseActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.spacePDPOptionUseCaseProvider = spacePDPOptionUseCaseProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.appConfigProvider = appConfigProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public SpaceDetailOptionViewModel get() {
    // Arguments are evaluated left to right, in newInstance's parameter order. If a provider
    // throws, the later providers are never queried and no view model is built.
    return newInstance(savedStateHandleProvider.get(), spacePDPOptionUseCaseProvider.get(), largeObjectManagerProvider.get(), preferencesManagerProvider.get(), roomCalendarUseCaseProvider.get(), toastManagerProvider.get(), analyticsActionProvider.get(), appConfigProvider.get(), firebaseActionProvider.get());
  }

  /**
   * Static wrapper over the constructor, with identical parameter order.
   */
  public static SpaceDetailOptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SpacePDPOptionUseCase> spacePDPOptionUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IAppConfig> appConfigProvider, Provider<FirebaseAction> firebaseActionProvider) {
    return new SpaceDetailOptionViewModel_Factory(savedStateHandleProvider, spacePDPOptionUseCaseProvider, largeObjectManagerProvider, preferencesManagerProvider, roomCalendarUseCaseProvider, toastManagerProvider, analyticsActionProvider, appConfigProvider, firebaseActionProvider);
  }

  /**
   * Builds the view model from nine values already in hand. get goes through here too, so any
   * change to the view model constructor is made in this one call.
   */
  public static SpaceDetailOptionViewModel newInstance(SavedStateHandle savedStateHandle,
      SpacePDPOptionUseCase spacePDPOptionUseCase, LargeObjectManager largeObjectManager,
      PreferencesManager preferencesManager, RoomCalendarUseCase roomCalendarUseCase,
      ToastManager toastManager, AnalyticsAction analyticsAction, IAppConfig appConfig,
      FirebaseAction firebaseAction) {
    return new SpaceDetailOptionViewModel(savedStateHandle, spacePDPOptionUseCase, largeObjectManager, preferencesManager, roomCalendarUseCase, toastManager, analyticsAction, appConfig, firebaseAction);
  }
}
