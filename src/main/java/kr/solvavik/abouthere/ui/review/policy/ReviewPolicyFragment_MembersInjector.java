/*
 * Fills a ReviewPolicyFragment's three injected fields. appConfig and toastManager go through the
 * base fragment's static setters, and analyticsManager goes through the setter here. The providers
 * are stored at construction, and each one is asked for a value once per injectMembers call.
 */
package kr.solvavik.abouthere.ui.review.policy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class ReviewPolicyFragment_MembersInjector implements MembersInjector<ReviewPolicyFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ReviewPolicyFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ReviewPolicyFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReviewPolicyFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReviewPolicyFragment instance) {
    // Base fields are assigned first. If a provider throws, the fields after it are left unset.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The field is written directly, so analyticsManager on ReviewPolicyFragment cannot be private.
   * The annotation records which field this setter fills.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.policy.ReviewPolicyFragment.analyticsManager")
  public static void injectAnalyticsManager(ReviewPolicyFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
