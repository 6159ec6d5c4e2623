/*
 * Fills a PlaceCouponActivity's injected fields from seven providers. The five fields that come
 * from the base activity are set through BaseActivity_MembersInjector's static helpers.
 * analyticsManager and largeObjectManager, declared on PlaceCouponActivity, are set through this
 * class's own static helpers. The providers are stored at construction and read only inside
 * injectMembers, so each injection takes whatever value each provider returns at that moment.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceCouponActivity_MembersInjector implements MembersInjector<PlaceCouponActivity> {
  // Providers rather than values are stored, so no dependency is created until injectMembers calls
  // get.
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Arguments are stored exactly as given; each has a distinct Provider type, so an argument
  // passed in the wrong position fails to compile instead of being wired silently.
  public PlaceCouponActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  // Equivalent to calling the constructor, with the same argument order.
  public static MembersInjector<PlaceCouponActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new PlaceCouponActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, analyticsManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(PlaceCouponActivity instance) {
    // Base-activity fields are assigned first, then the two fields declared on
    // PlaceCouponActivity; each get runs at this point, one call per field.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Uses this class's helpers rather than BaseActivity_MembersInjector because these two fields
    // belong to PlaceCouponActivity itself.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  // The annotation names the exact field this helper writes; the direct assignment needs that
  // field to be reachable from this package, so it cannot be made private.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponActivity.analyticsManager")
  public static void injectAnalyticsManager(PlaceCouponActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // Same pattern as injectAnalyticsManager, applied to the largeObjectManager field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponActivity.largeObjectManager")
  public static void injectLargeObjectManager(PlaceCouponActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
