/*
 * Builds ForeignPlaceListMapViewModel instances for Dagger. The constructor stores one Provider
 * per dependency. get() pulls a value from each Provider in a fixed order and hands the eight
 * values to newInstance, which calls the view model's constructor. create is a static shortcut for
 * the constructor. newInstance lets a caller that already holds all eight dependencies build the
 * view model with no Provider at all. Each get() call yields a new view model; whether its
 * dependencies are new as well depends on how each Provider is bound.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The qualifier metadata records that some of these dependencies are bound under BaseQualifier, so
 * their Providers must come from the qualified bindings rather than from unqualified ones of the
 * same type.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignPlaceListMapViewModel_Factory implements Factory<ForeignPlaceListMapViewModel> {
  /**
   * Every Provider field is final and assigned once in the constructor, and get() reads all of
   * them on each call, so using a different Provider means building a new factory.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ForeignPlaceListUseCase> foreignPlaceListUseCaseProvider;

  public final Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public ForeignPlaceListMapViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ForeignPlaceListUseCase> foreignPlaceListUseCaseProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.foreignPlaceListUseCaseProvider = foreignPlaceListUseCaseProvider;
    this.foreignScheduleInfoUseCaseProvider = foreignScheduleInfoUseCaseProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public ForeignPlaceListMapViewModel get() {
    // The argument order follows the view model's constructor parameters, so a change to that
    // constructor means changing this call, create and newInstance together.
    return newInstance(savedStateHandleProvider.get(), preferencesManagerProvider.get(), foreignPlaceListUseCaseProvider.get(), foreignScheduleInfoUseCaseProvider.get(), largeObjectManagerProvider.get(), eventBusProvider.get(), analyticsActionProvider.get(), firebaseActionProvider.get());
  }

  public static ForeignPlaceListMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ForeignPlaceListUseCase> foreignPlaceListUseCaseProvider,
      Provider<ForeignScheduleInfoUseCase> foreignScheduleInfoUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ForeignPlaceListMapViewModel_Factory(savedStateHandleProvider, preferencesManagerProvider, foreignPlaceListUseCaseProvider, foreignScheduleInfoUseCaseProvider, largeObjectManagerProvider, eventBusProvider, analyticsActionProvider, firebaseActionProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved; no null checks
   * happen here, so a null argument reaches the view model unchanged.
   */
  public static ForeignPlaceListMapViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager, ForeignPlaceListUseCase foreignPlaceListUseCase,
      ForeignScheduleInfoUseCase foreignScheduleInfoUseCase,
      LargeObjectManager largeObjectManager, EventBus eventBus, AnalyticsAction analyticsAction,
      FirebaseAction firebaseAction) {
    return new ForeignPlaceListMapViewModel(savedStateHandle, preferencesManager, foreignPlaceListUseCase, foreignScheduleInfoUseCase, largeObjectManager, eventBus, analyticsAction, firebaseAction);
  }
}
