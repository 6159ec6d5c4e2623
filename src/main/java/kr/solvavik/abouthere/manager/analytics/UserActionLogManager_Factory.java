/*
 * Builds UserActionLogManager objects for Dagger from a Context, a PreferencesManager, an
 * AmplitudeManager and an AppSflyerManager. Each is held as a Provider, set through the
 * constructor or create. Every get() call resolves all four and passes them to newInstance.
 * UserActionLogManager is also one of the AnalyticsManager dependencies, where it is supplied
 * through reportManagerProvider.
 */
package kr.solvavik.abouthere.manager.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserActionLogManager_Factory implements Factory<UserActionLogManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<AppSflyerManager> appsflyerManagerProvider;

  public UserActionLogManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AppSflyerManager> appsflyerManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.appsflyerManagerProvider = appsflyerManagerProvider;
  }

  @Override
  public UserActionLogManager get() {
    // Arguments are evaluated left to right: context, preferences, amplitude, then appsflyer. A
    // provider that throws ends the call before any manager exists, and every successful call
    // builds a new one.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), amplitudeManagerProvider.get(), appsflyerManagerProvider.get());
  }

  public static UserActionLogManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<AppSflyerManager> appsflyerManagerProvider) {
    return new UserActionLogManager_Factory(contextProvider, preferencesManagerProvider, amplitudeManagerProvider, appsflyerManagerProvider);
  }

  /**
   * Must keep the UserActionLogManager constructor's parameter order, because get() passes values
   * by position. The four types differ, so a mismatch is caught at compile time.
   */
  public static UserActionLogManager newInstance(Context context,
      PreferencesManager preferencesManager, AmplitudeManager amplitudeManager,
      AppSflyerManager appsflyerManager) {
    return new UserActionLogManager(context, preferencesManager, amplitudeManager, appsflyerManager);
  }
}
