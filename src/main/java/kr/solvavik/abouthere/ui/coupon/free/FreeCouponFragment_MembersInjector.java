/*
 * Fills the injectable fields of a FreeCouponFragment from five providers. injectMembers pulls one
 * value from each provider in a fixed order. The app config and toast manager are set through the
 * base fragment's injector, because those fields are declared there. The analytics, large-object
 * and permission managers are set by the static helpers in this class. Each call to injectMembers
 * asks every provider again, so whether the fragment gets a shared or a fresh object depends on
 * how each provider is bound.
 */
package kr.solvavik.abouthere.ui.coupon.free;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FreeCouponFragment_MembersInjector implements MembersInjector<FreeCouponFragment> {
  // Providers are held instead of values, so each dependency is resolved when injectMembers runs
  // rather than when this injector is built.
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public FreeCouponFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  // Only wraps the constructor; the providers must be passed in the same order.
  public static MembersInjector<FreeCouponFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new FreeCouponFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, largeObjectManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(FreeCouponFragment instance) {
    // Base-class fields come first, so they are already set by the time the subclass fields are
    // assigned.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  // Static setters can be called without an injector instance; the annotation records which field
  // each one writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.free.FreeCouponFragment.analyticsManager")
  public static void injectAnalyticsManager(FreeCouponFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.free.FreeCouponFragment.largeObjectManager")
  public static void injectLargeObjectManager(FreeCouponFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.free.FreeCouponFragment.permissionManager")
  public static void injectPermissionManager(FreeCouponFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
