/*
 * Fills a LikeFragment's injected fields from three providers. injectMembers takes one value from
 * each provider per call. It sets the app config and toast manager through
 * BaseFragment_MembersInjector's setters, then the analytics manager through this class's own
 * static setter.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class LikeFragment_MembersInjector implements MembersInjector<LikeFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public LikeFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns a new injector on each call; it keeps providers rather than values, so get runs again
   * at every injectMembers.
   */
  public static MembersInjector<LikeFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LikeFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LikeFragment instance) {
    // Fields of the base class are set before the LikeFragment's own field.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; the given value is stored as is,
   * null included.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.like.LikeFragment.analyticsManager")
  public static void injectAnalyticsManager(LikeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
