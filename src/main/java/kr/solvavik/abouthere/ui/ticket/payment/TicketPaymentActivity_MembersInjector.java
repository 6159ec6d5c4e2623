/*
 * Fills the thirteen injectable fields of a TicketPaymentActivity from thirteen providers held
 * since construction. injectMembers sets five fields through BaseActivity_MembersInjector and four
 * through BaseWebActivity_MembersInjector, then the activity's own four fields through the static
 * methods below. Every call draws one value from each provider, so how many instances exist
 * depends on each binding's scope, not on this class. The static inject methods can also be used
 * alone to set a single field.
 */
package kr.solvavik.abouthere.ui.ticket.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseWebActivity_MembersInjector;
import kr.solvavik.abouthere.ticket.network.TicketNetworkConfig;

@DaggerGenerated
public final class TicketPaymentActivity_MembersInjector implements MembersInjector<TicketPaymentActivity> {
  /**
   * There is one provider per injected field, kept in the same order as the constructor parameters
   * and the calls in injectMembers. Providers are stored instead of values, so nothing is resolved
   * until injectMembers runs.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<TicketNetworkConfig> ticketNetworkConfigProvider;

  public TicketPaymentActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<TicketNetworkConfig> ticketNetworkConfigProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.ticketNetworkConfigProvider = ticketNetworkConfigProvider;
  }

  /**
   * Static entry point that takes the same thirteen providers in the same positional order as the
   * constructor and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<TicketPaymentActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<TicketNetworkConfig> ticketNetworkConfigProvider) {
    return new TicketPaymentActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, analyticsActionProvider, userActionLogManagerProvider, schemeActionProvider, ticketNetworkConfigProvider);
  }

  @Override
  public void injectMembers(TicketPaymentActivity instance) {
    // Fields handled by the base-class injectors are set first, so they are in place before the
    // activity's own fields. Each get() here may create a new object or return a scoped one,
    // depending on the binding.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // Field names differ from their types: analyticsManager takes the AnalyticsAction and
    // gcReportManager takes the IUserActionLogManager. When renaming, match on the
    // InjectedFieldSignature strings.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectGcReportManager(instance, userActionLogManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectConfig(instance, ticketNetworkConfigProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentActivity.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(TicketPaymentActivity instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentActivity.gcReportManager")
  @BaseQualifier
  public static void injectGcReportManager(TicketPaymentActivity instance,
      IUserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketPaymentActivity instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentActivity.config")
  @Named("config/ticket")
  public static void injectConfig(TicketPaymentActivity instance, TicketNetworkConfig config) {
    instance.config = config;
  }
}
