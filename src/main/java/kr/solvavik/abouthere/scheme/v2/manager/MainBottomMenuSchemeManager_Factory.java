/*
 * Supplies MainBottomMenuSchemeManager instances to Dagger within the activity scope named in the
 * scope metadata. create wraps a provider of AnalyticsManager, and each get asks that provider for
 * a manager and passes it to the constructor through newInstance.
 */
package kr.solvavik.abouthere.scheme.v2.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainBottomMenuSchemeManager_Factory implements Factory<MainBottomMenuSchemeManager> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainBottomMenuSchemeManager_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MainBottomMenuSchemeManager get() {
    // Each call asks the provider again and builds a new manager, because the factory itself holds
    // no instance.
    return newInstance(analyticsManagerProvider.get());
  }

  public static MainBottomMenuSchemeManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainBottomMenuSchemeManager_Factory(analyticsManagerProvider);
  }

  public static MainBottomMenuSchemeManager newInstance(AnalyticsManager analyticsManager) {
    return new MainBottomMenuSchemeManager(analyticsManager);
  }
}
