/*
 * Builds ForeignFilterViewModel instances from five providers: the place-list use case, a
 * SavedStateHandle, LargeObjectManager and two analytics actions. get resolves each provider in
 * the order the constructor takes them and hands the values to newInstance, which calls the view
 * model's constructor. create only wraps the providers, and every get call produces a new view
 * model.
 */
package kr.solvavik.abouthere.foreign.presentation.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase;

/**
 * The empty ScopeMetadata marks this binding as unscoped; nothing here caches the view model.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignFilterViewModel_Factory implements Factory<ForeignFilterViewModel> {
  public final Provider<ForeignPlaceListUseCase> foreignPlaceListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public ForeignFilterViewModel_Factory(
      Provider<ForeignPlaceListUseCase> foreignPlaceListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.foreignPlaceListUseCaseProvider = foreignPlaceListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public ForeignFilterViewModel get() {
    // Reads each provider once per invocation and caches no result, so two calls give two distinct
    // view models.
    return newInstance(foreignPlaceListUseCaseProvider.get(), savedStateHandleProvider.get(), largeObjectManagerProvider.get(), analyticsActionProvider.get(), firebaseActionProvider.get());
  }

  /**
   * Static shortcut for the public constructor. It performs no validation, so a null provider
   * surfaces only when get runs.
   */
  public static ForeignFilterViewModel_Factory create(
      Provider<ForeignPlaceListUseCase> foreignPlaceListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ForeignFilterViewModel_Factory(foreignPlaceListUseCaseProvider, savedStateHandleProvider, largeObjectManagerProvider, analyticsActionProvider, firebaseActionProvider);
  }

  /**
   * Construction path that bypasses providers entirely, for a caller that already holds the five
   * dependencies.
   */
  public static ForeignFilterViewModel newInstance(
      ForeignPlaceListUseCase foreignPlaceListUseCase, SavedStateHandle savedStateHandle,
      LargeObjectManager largeObjectManager, AnalyticsAction analyticsAction,
      FirebaseAction firebaseAction) {
    return new ForeignFilterViewModel(foreignPlaceListUseCase, savedStateHandle, largeObjectManager, analyticsAction, firebaseAction);
  }
}
