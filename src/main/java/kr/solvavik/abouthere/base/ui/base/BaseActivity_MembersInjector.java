/*
 * Dagger members injector that fills nine fields of a BaseActivity after the activity object
 * already exists. The constructor or create stores one provider per field. injectMembers then
 * resolves every provider in a fixed order and hands each value to a public static setter that
 * writes a single field. The setters do no null checks, so each field holds whatever its provider
 * returns. Because the setters are public and static, another injector can reuse them one field at
 * a time.
 */
package kr.solvavik.abouthere.base.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Names BaseQualifier, matching the five setters below that carry it: their fields take the
 * BaseQualifier binding of their type.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field. None of them is called during construction, so building the
   * injector creates no dependencies.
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

  public BaseActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. Every parameter has a distinct
   * Provider type, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider) {
    return new BaseActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Providers are resolved one at a time in this order. If a get throws, the fields set before
    // it keep their new values and the rest stay unchanged.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBrazeManager(instance, brazeManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    // The scheme gateway is written last, so nothing in the activity can rely on any of these
    // fields until injectMembers has returned.
    injectSchemeGateway(instance, schemeGatewayProvider.get());
  }

  /**
   * Writes the field directly, so BaseActivity.analyticsManager must stay visible to this package.
   * The qualifier marks it as the BaseQualifier-bound AnalyticsAction.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.userManager")
  @BaseQualifier
  public static void injectUserManager(BaseActivity instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.brazeManager")
  @BaseQualifier
  public static void injectBrazeManager(BaseActivity instance, IBrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.appConfig")
  @BaseQualifier
  public static void injectAppConfig(BaseActivity instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(BaseActivity instance, IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * From here on the setters carry no qualifier, so these four fields take the unqualified binding
   * of their type.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.preferencesManager")
  public static void injectPreferencesManager(BaseActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.eventBus")
  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.toastManager")
  public static void injectToastManager(BaseActivity instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseActivity.schemeGateway")
  public static void injectSchemeGateway(BaseActivity instance, ISchemeGateWay schemeGateway) {
    instance.schemeGateway = schemeGateway;
  }
}
