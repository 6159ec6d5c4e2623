/*
 * Fills the injectable fields of a PointFragment from four providers. injectMembers resolves each
 * provider with get(). It sets the two fields declared on the base fragment through
 * BaseFragment_MembersInjector, then the fragment's own analyticsManager and
 * resultActivityDelegate through the static helpers below. The delegate is requested under the
 * ResultActivityForFragment qualifier, which keeps it apart from the activity-qualified binding of
 * the same interface.
 */
package kr.solvavik.abouthere.ui.point;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class PointFragment_MembersInjector implements MembersInjector<PointFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  /**
   * The providers are kept unresolved until injectMembers, and null is not checked here.
   */
  public PointFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  public static MembersInjector<PointFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new PointFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    // Base fragment fields come first, matching the order used by the activity injectors.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.point.PointFragment.analyticsManager")
  public static void injectAnalyticsManager(PointFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The ResultActivityForFragment qualifier picks the fragment binding of IResultActivityDelegate
   * rather than the activity one, which PaymentActivity uses.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.point.PointFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(PointFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
