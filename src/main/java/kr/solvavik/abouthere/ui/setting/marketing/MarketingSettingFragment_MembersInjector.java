/*
 * Fills the injectable fields of MarketingSettingFragment from six providers. The first five
 * values go into fields declared on the base fragment type, through the static helpers of
 * BaseFragment_MembersInjector. Only firebaseAnalyticsManager belongs to this fragment class, and
 * the static helper here sets it. Each injectMembers call asks every provider again, so whether
 * two fragments share a value depends on how that type is scoped in its binding.
 */
package kr.solvavik.abouthere.ui.setting.marketing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager;

@QualifierMetadata
@DaggerGenerated
public final class MarketingSettingFragment_MembersInjector implements MembersInjector<MarketingSettingFragment> {
  /**
   * Providers are stored as given; no value is fetched until injectMembers runs.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public MarketingSettingFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Same as the constructor. The arguments are positional and each has a distinct type, so passing
   * them in the wrong order does not compile.
   */
  public static MembersInjector<MarketingSettingFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new MarketingSettingFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(MarketingSettingFragment instance) {
    // Base-type fields are set first, then the fragment's own field. Each get() happens at this
    // point, not when the injector was built.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay non-private and visible from this package.
   * The annotation names the exact field being filled.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.setting.marketing.MarketingSettingFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(MarketingSettingFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
