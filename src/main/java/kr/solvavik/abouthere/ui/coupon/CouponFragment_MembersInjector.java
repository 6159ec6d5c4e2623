/*
 * Fills the injected fields of an existing CouponFragment. create stores six providers, and
 * injectMembers reads each one once. It writes two fields through BaseFragment_MembersInjector and
 * four fields of CouponFragment through the static inject methods here. Those static methods are
 * public, so each can also set a single field on its own without touching the others.
 */
package kr.solvavik.abouthere.ui.coupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  /**
   * Each provider field is fixed at construction and used only by injectMembers.
   */
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public CouponFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new CouponFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, resultActivityDelegateProvider, largeObjectManagerProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // Fields handled by the base injector come first, then CouponFragment's own. Every call asks
    // the providers again, so injecting the same fragment twice overwrites all six fields with
    // whatever the bindings hand out.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  /**
   * Each inject method below writes its field directly, so all four target fields must be
   * reachable from this package and must not be private.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.CouponFragment.analyticsManager")
  public static void injectAnalyticsManager(CouponFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The extra annotation repeats the one on resultActivityDelegate in CouponFragment. The provider
   * handed to create for this slot therefore has to be the one bound under that annotation.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.CouponFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(CouponFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.CouponFragment.largeObjectManager")
  public static void injectLargeObjectManager(CouponFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * BaseQualifier follows the same pattern, marking which ISchemeAction binding feeds
   * schemeAction. This provider is the last argument of both create and the constructor.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.CouponFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(CouponFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
