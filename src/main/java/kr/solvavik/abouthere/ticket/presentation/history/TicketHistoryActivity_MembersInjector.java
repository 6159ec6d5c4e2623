/*
 * Injects twelve dependencies into a TicketHistoryActivity. The constructor stores one Provider
 * for each dependency. On every injectMembers call, each provider is asked for a value. The first
 * nine values are written through BaseActivity_MembersInjector's static setters, and the last
 * three through this class's setters, which assign the activity's own fields directly.
 */
package kr.solvavik.abouthere.ticket.presentation.history;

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
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Only BaseQualifier is recorded, because it is the only qualifier on this class's own setters:
 * schemeAction and startActivityManager.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class TicketHistoryActivity_MembersInjector implements MembersInjector<TicketHistoryActivity> {
  /**
   * Each provider is kept for the injector's whole lifetime, and values are fetched from it only
   * inside injectMembers.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves nothing.
   */
  public TicketHistoryActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; each call returns a new
   * injector.
   */
  public static MembersInjector<TicketHistoryActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new TicketHistoryActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, schemeActionProvider, startActivityManagerProvider, largeObjectManagerProvider);
  }

  /**
   * Fetches a fresh value from every provider on each call, so a repeat call overwrites all twelve
   * fields. Sharing across instances depends on each binding's scope. The setters only assign and
   * never read one another's fields, so their order carries no dependency.
   */
  @Override
  public void injectMembers(TicketHistoryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // From here on the setters are this class's own and target fields that TicketHistoryActivity
    // declares itself.
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * BaseQualifier selects the qualified ISchemeAction binding; because the field is assigned
   * directly, it must be visible from this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketHistoryActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  /**
   * Also qualified with BaseQualifier, so only the qualified IStartActivityManager binding can
   * fill this field.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketHistoryActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  /**
   * Unqualified, so the plain LargeObjectManager binding fills this field.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.history.TicketHistoryActivity.largeObjectManager")
  public static void injectLargeObjectManager(TicketHistoryActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
