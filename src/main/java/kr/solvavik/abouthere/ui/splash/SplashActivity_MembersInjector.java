/*
 * Fills the injectable fields of SplashActivity from eleven providers. Nine values go into fields
 * declared on the base activity type, through the static helpers of BaseActivity_MembersInjector.
 * scheduleManager and firebase belong to SplashActivity, and the two static helpers here set them.
 * The firebase value comes from the binding qualified with BaseQualifier, not from an unqualified
 * FirebaseAction. Every injectMembers call asks each provider again, so whether values are shared
 * depends on how each binding is scoped.
 */
package kr.solvavik.abouthere.ui.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The qualifier recorded here is the one used on the firebase injection point below.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each field holds a provider rather than a value, so building the injector resolves nothing.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  /**
   * Supplies the FirebaseAction bound under BaseQualifier.
   */
  public final Provider<FirebaseAction> firebaseProvider;

  /**
   * Parameters arrive in the same order as in create(), which passes them straight through.
   */
  public SplashActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  /**
   * Positional factory: all eleven arguments have distinct types, so passing them in the wrong
   * order fails to compile instead of swapping values.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    return new SplashActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, scheduleManagerProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-type fields are filled first, in this order, and then the two SplashActivity fields.
    // Each provider's get() runs here, at injection time.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    injectScheduleManager(instance, scheduleManagerProvider.get());
    injectFirebase(instance, firebaseProvider.get());
  }

  /**
   * Writes the field directly, so scheduleManager must stay non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.splash.SplashActivity.scheduleManager")
  public static void injectScheduleManager(SplashActivity instance,
      ScheduleManager scheduleManager) {
    instance.scheduleManager = scheduleManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.splash.SplashActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(SplashActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
