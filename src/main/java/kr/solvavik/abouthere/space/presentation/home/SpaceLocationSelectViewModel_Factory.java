/*
 * Dagger Factory that builds SpaceLocationSelectViewModel from a SavedStateHandle and an
 * AnalyticsAction. get reads both providers and passes the values to newInstance, which calls the
 * constructor. The class has no scope, so each get returns a new view model. The SavedStateHandle
 * comes from the ViewModelComponent that Hilt sets up when it creates each view model.
 */
package kr.solvavik.abouthere.space.presentation.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceLocationSelectViewModel_Factory implements Factory<SpaceLocationSelectViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public SpaceLocationSelectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public SpaceLocationSelectViewModel get() {
    // The handle is read first and the analytics action second, matching the constructor's order.
    return newInstance(savedStateHandleProvider.get(), analyticsActionProvider.get());
  }

  public static SpaceLocationSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new SpaceLocationSelectViewModel_Factory(savedStateHandleProvider, analyticsActionProvider);
  }

  /**
   * Callers can pass a ready SavedStateHandle and AnalyticsAction here instead of going through
   * providers.
   */
  public static SpaceLocationSelectViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsAction analyticsAction) {
    return new SpaceLocationSelectViewModel(savedStateHandle, analyticsAction);
  }
}
