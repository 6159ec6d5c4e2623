/*
 * Fills TicketPaymentDetailActivity's fields from fourteen providers. The constructor, or create,
 * only stores the providers. injectMembers then takes one value from each and writes it into the
 * activity. The first nine go through BaseActivity_MembersInjector for fields of the base
 * activity. The last five go through this class's static setters for fields named on
 * TicketPaymentDetailActivity. A field stays unset until injectMembers runs, and every
 * injectMembers call fetches all fourteen values again.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail;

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
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records the two qualifier annotations used below, so the result-activity delegate and the
 * start-activity manager come from their qualified bindings rather than from unqualified ones of
 * the same type.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class TicketPaymentDetailActivity_MembersInjector implements MembersInjector<TicketPaymentDetailActivity> {
  // Providers are stored instead of values, so nothing is resolved at construction. Whether each
  // get returns a new or a shared instance depends on that binding's scope.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  // Fed to injectTManager and stored in the activity's tManager field.
  public final Provider<TManager> tManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Comes from the ResultActivityForActivity-qualified binding. It is typed with Intent as the
  // launch input and ActivityResult as the returned result.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // Comes from the BaseQualifier-qualified binding of IStartActivityManager.
  public final Provider<IStartActivityManager> startActivityManagerProvider;

  // Only stores the fourteen providers. No get call happens here, so building the injector does
  // not create any dependency.
  public TicketPaymentDetailActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  // Static way to obtain the injector as a MembersInjector. It takes the same fourteen providers
  // in the same order as the constructor and adds no logic of its own.
  public static MembersInjector<TicketPaymentDetailActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new TicketPaymentDetailActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, resultActivityDelegateProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(TicketPaymentDetailActivity instance) {
    // Base-activity fields are written first through BaseActivity_MembersInjector, so they are set
    // the same way as for any other activity that extends that base.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // Fields named on TicketPaymentDetailActivity follow through the static setters below, each
    // with a value fetched from its provider at this moment.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectTManager(instance, tManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // A plain field assignment, so the field must be visible from this package. The method itself
  // does no null check and stores whatever value it is given.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity.permissionManager")
  public static void injectPermissionManager(TicketPaymentDetailActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  // Writes the tManager field directly, with no checks of its own.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity.tManager")
  public static void injectTManager(TicketPaymentDetailActivity instance, TManager tManager) {
    instance.tManager = tManager;
  }

  // Assigns largeObjectManager as given. Calling it again simply replaces the earlier value.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity.largeObjectManager")
  public static void injectLargeObjectManager(TicketPaymentDetailActivity instance,
                                              LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // ResultActivityForActivity marks which IResultActivityDelegate binding the value comes from.
  // The body only assigns the field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(TicketPaymentDetailActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // BaseQualifier selects the IStartActivityManager binding to use. As with the other setters, the
  // body does nothing but the assignment.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketPaymentDetailActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
