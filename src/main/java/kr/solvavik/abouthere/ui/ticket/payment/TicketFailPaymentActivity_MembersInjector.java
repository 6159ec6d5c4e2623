/*
 * Fills the injected fields of a TicketFailPaymentActivity from eleven providers supplied at
 * construction. injectMembers asks every provider for a value and writes it into the instance. The
 * first nine values go into fields declared for the base activity, through
 * BaseActivity_MembersInjector's static helpers. The last two go into the activity's own
 * largeObjectManager and schemeAction fields, through the static helpers at the bottom of this
 * class. The injector keeps only the providers and holds no other state, so one instance can fill
 * any number of activities.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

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
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The listed qualifier is the one carried by injectSchemeAction's parameter. It tells the graph
 * that the schemeAction value must come from the BaseQualifier binding, not an unqualified
 * ISchemeAction.
 */
@QualifierMetadata(
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
)
@DaggerGenerated
public final class TicketFailPaymentActivity_MembersInjector implements MembersInjector<TicketFailPaymentActivity> {
  /**
   * The provider fields are fixed at construction and read only by injectMembers. Each one is
   * queried once per injected activity.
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

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  /**
   * The parameter order is the order the graph passes providers in, so it must stay in step with
   * create and with the field list.
   */
  public TicketFailPaymentActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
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
    this.schemeActionProvider = schemeActionProvider;
  }

  /**
   * A static entry point that only forwards its providers to the constructor. The return type is
   * the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<TicketFailPaymentActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new TicketFailPaymentActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, largeObjectManagerProvider, schemeActionProvider);
  }

  /**
   * The providers are queried at call time, not at construction. Whether two activities get the
   * same object therefore depends on each provider's own binding. No null check is made: whatever
   * a provider returns is stored as is.
   */
  @Override
  public void injectMembers(TicketFailPaymentActivity instance) {
    // The fields inherited from the base activity are filled first, by the base class's own
    // injector helpers, so those field writes live in one place for every subclass.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // The activity's own fields follow the inherited ones.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  /**
   * A public static setter, so it can be called without an injector instance, as this class does
   * with the base helpers above. It writes the field directly, which requires the field to be
   * visible from this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentActivity.largeObjectManager")
  public static void injectLargeObjectManager(TicketFailPaymentActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketFailPaymentActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketFailPaymentActivity instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
