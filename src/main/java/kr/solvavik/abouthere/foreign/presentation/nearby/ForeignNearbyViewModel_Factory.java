/*
 * Builds ForeignNearbyViewModel for Dagger from four Providers. get() resolves the context,
 * location manager, use case and analytics action in that order and passes them to newInstance,
 * which calls the constructor. create wraps the constructor. newInstance serves callers that
 * already hold the four values.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignNearbyUseCase;

/**
 * The metadata records that the Context is bound under the ApplicationContext qualifier and that
 * BaseQualifier applies to another of the dependencies.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ForeignNearbyViewModel_Factory implements Factory<ForeignNearbyViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<ForeignNearbyUseCase> useCaseProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public ForeignNearbyViewModel_Factory(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<ForeignNearbyUseCase> useCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public ForeignNearbyViewModel get() {
    // Each call builds a new view model and asks all four Providers again.
    return newInstance(contextProvider.get(), locationManagerProvider.get(), useCaseProvider.get(), analyticsActionProvider.get());
  }

  public static ForeignNearbyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<ForeignNearbyUseCase> useCaseProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new ForeignNearbyViewModel_Factory(contextProvider, locationManagerProvider, useCaseProvider, analyticsActionProvider);
  }

  // Passes the values straight to the constructor with no checks, in the constructor's own
  // parameter order.
  public static ForeignNearbyViewModel newInstance(Context context,
      GCLocationManager locationManager, ForeignNearbyUseCase useCase,
      AnalyticsAction analyticsAction) {
    return new ForeignNearbyViewModel(context, locationManager, useCase, analyticsAction);
  }
}
