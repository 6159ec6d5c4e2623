/*
 * Fills the injected fields of a TicketProductActivity from fourteen providers passed to the
 * constructor. injectMembers first writes nine fields declared for the base activity, through
 * BaseActivity_MembersInjector's static helpers. It then writes the activity's own five fields:
 * largeObjectManager, resultActivityDelegate, startActivityManager, schemeAction and
 * permissionManager. Each of those has a public static setter below. The injector holds nothing
 * but its providers, and every value is requested from them at injection time.
 */
package kr.solvavik.abouthere.ui.ticket.product;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Two qualifiers are in use. ResultActivityForActivity selects the result delegate binding, and
 * BaseQualifier selects both the start-activity manager and the scheme action. They are listed
 * here because the setters' parameters carry them.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class TicketProductActivity_MembersInjector implements MembersInjector<TicketProductActivity> {
  // The provider fields are fixed at construction and read only inside injectMembers.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // The delegate is typed on Intent and ActivityResult, so the bound object must handle exactly
  // that input and result pair.
  public final Provider<IResultActivityDelegate<Intent,ActivityResult>> resultActivityDelegateProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  // The argument order has to match both create and the field assignments below. Two Provider
  // parameters of the same type could otherwise be swapped without any error.
  public TicketProductActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent,ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  // A static entry point that returns the injector through the MembersInjector interface, so
  // callers depend only on injectMembers.
  public static MembersInjector<TicketProductActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent,ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new TicketProductActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, largeObjectManagerProvider, resultActivityDelegateProvider, startActivityManagerProvider, schemeActionProvider, permissionManagerProvider);
  }

  // Each call asks all fourteen providers again. Whether two activities share an object is decided
  // by each provider's binding, not here. Nothing is checked for null.
  @Override
  public void injectMembers(TicketProductActivity instance) {
    // The inherited base-activity fields are written first, by the base class's helpers, so those
    // writes are kept in one place.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // The activity's own fields follow, in the order the providers were passed to the constructor.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity.largeObjectManager")
  public static void injectLargeObjectManager(TicketProductActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The @ResultActivityForActivity annotation marks that only the delegate bound under that
  // qualifier may be passed here.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(TicketProductActivity instance,
      IResultActivityDelegate<Intent,ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // @BaseQualifier picks the qualified IStartActivityManager binding, not an unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketProductActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // This is the same BaseQualifier rule that the payment-fail activity's schemeAction field
  // follows.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketProductActivity instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // There is no qualifier here, so the plain PermissionManager binding is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity.permissionManager")
  public static void injectPermissionManager(TicketProductActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
