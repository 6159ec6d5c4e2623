/*
 * Creates ForeignPlaceDetailMapViewModel from a SavedStateHandle, a LargeObjectManager and an
 * AnalyticsAction. get() pulls one value from each provider and passes them to newInstance, so
 * each call constructs a separate view model. Which SavedStateHandle arrives depends on the
 * provider's binding.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ForeignPlaceDetailMapViewModel_Factory implements Factory<ForeignPlaceDetailMapViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public ForeignPlaceDetailMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public ForeignPlaceDetailMapViewModel get() {
    return newInstance(savedStateHandleProvider.get(), largeObjectManagerProvider.get(), analyticsActionProvider.get());
  }

  /**
   * Wraps the three providers without calling them.
   */
  public static ForeignPlaceDetailMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new ForeignPlaceDetailMapViewModel_Factory(savedStateHandleProvider, largeObjectManagerProvider, analyticsActionProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers.
   */
  public static ForeignPlaceDetailMapViewModel newInstance(SavedStateHandle savedStateHandle,
      LargeObjectManager largeObjectManager, AnalyticsAction analyticsAction) {
    return new ForeignPlaceDetailMapViewModel(savedStateHandle, largeObjectManager, analyticsAction);
  }
}
