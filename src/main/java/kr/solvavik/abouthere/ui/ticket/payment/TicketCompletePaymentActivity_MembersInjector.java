/*
 * Fills TicketCompletePaymentActivity's injectable fields from eleven providers. The first nine
 * values go to BaseActivity_MembersInjector's static setters. The last two are written straight to
 * this activity's largeObjectManager and schemeAction fields. Every provider is asked for a value
 * on each injectMembers call, so injecting twice fetches fresh values from any unscoped provider.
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

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TicketCompletePaymentActivity_MembersInjector implements MembersInjector<TicketCompletePaymentActivity> {
  /**
   * Providers are held instead of values, so no dependency is resolved until injectMembers runs.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  /**
   * Its value goes to an inherited setter, unlike schemeActionProvider below, which fills this
   * class's own field.
   */
  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * Its binding is the one qualified with BaseQualifier, as the annotation on injectSchemeAction
   * shows, not a plain ISchemeAction binding.
   */
  public final Provider<ISchemeAction> schemeActionProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers.
   */
  public TicketCompletePaymentActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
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
   * Static factory that forwards the eleven providers, in the same order, to the constructor.
   */
  public static MembersInjector<TicketCompletePaymentActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new TicketCompletePaymentActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, largeObjectManagerProvider, schemeActionProvider);
  }

  /**
   * Inherited fields are set first, then this class's own two. Each get call runs in this order,
   * so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(TicketCompletePaymentActivity instance) {
    // Each BaseActivity_MembersInjector setter writes one inherited field on the instance passed
    // in.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  /**
   * The annotation names the target field this setter writes. The field must stay non-private for
   * the direct write from this class to compile.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentActivity.largeObjectManager")
  public static void injectLargeObjectManager(TicketCompletePaymentActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * BaseQualifier here records that the injected ISchemeAction comes from the qualified binding;
   * the write itself is a plain field assignment.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.payment.TicketCompletePaymentActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketCompletePaymentActivity instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
