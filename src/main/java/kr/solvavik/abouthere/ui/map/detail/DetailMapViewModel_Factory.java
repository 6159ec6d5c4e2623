/*
 * Dagger factory for DetailMapViewModel. get() resolves a location manager and an analytics
 * manager from their providers and passes them to newInstance(), which calls the constructor.
 * create() only wraps the two providers. Code that already holds both values can call
 * newInstance() and skip the providers.
 */
package kr.solvavik.abouthere.ui.map.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailMapViewModel_Factory implements Factory<DetailMapViewModel> {
  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public DetailMapViewModel_Factory(Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DetailMapViewModel get() {
    // @ScopeMetadata is empty and nothing is cached, so each get() resolves both providers again
    // and returns a new view model.
    return newInstance(locationManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static DetailMapViewModel_Factory create(
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DetailMapViewModel_Factory(locationManagerProvider, analyticsManagerProvider);
  }

  public static DetailMapViewModel newInstance(GCLocationManager locationManager,
      AnalyticsManager analyticsManager) {
    return new DetailMapViewModel(locationManager, analyticsManager);
  }
}
