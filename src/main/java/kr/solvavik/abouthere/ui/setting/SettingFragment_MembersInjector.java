/*
 * Fills the three injected fields of the settings fragment. appConfig and toastManager go through
 * the base fragment's injector, then analyticsManager goes through its own static helper. Each
 * injectMembers call takes one instance from every provider, while the constructor and create only
 * store the providers.
 */
package kr.solvavik.abouthere.ui.setting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  public final Provider<IAppConfig> appConfig;

  public final Provider<ToastManager> toastManager;

  public final Provider<AnalyticsManager> analyticsManager;

  public SettingFragment_MembersInjector(Provider<IAppConfig> appConfig,
      Provider<ToastManager> toastManager, Provider<AnalyticsManager> analyticsManager) {
    this.appConfig = appConfig;
    this.toastManager = toastManager;
    this.analyticsManager = analyticsManager;
  }

  public static MembersInjector<SettingFragment> create(Provider<IAppConfig> appConfig,
      Provider<ToastManager> toastManager, Provider<AnalyticsManager> analyticsManager) {
    return new SettingFragment_MembersInjector(appConfig, toastManager, analyticsManager);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Uses the same base-first order as the search result injector, so base-class fields are set
    // before the fragment's own.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfig.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManager.get());
    injectAnalyticsManager(instance, analyticsManager.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.setting.SettingFragment.analyticsManager")
  public static void injectAnalyticsManager(SettingFragment instance,
      AnalyticsManager analyticsManager) {
    // Plain field assignment with no null check. The field holds whatever the provider returned.
    instance.analyticsManager = analyticsManager;
  }
}
