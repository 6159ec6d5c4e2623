/*
 * Fills the injectable fields of a RecentProductActivity from eleven providers. The constructor,
 * usually reached through create, only stores the providers. injectMembers then calls get on each
 * provider in a fixed order. The first nine values go to static setters on
 * BaseActivity_MembersInjector, and the last two go to this class's own setters for fields
 * declared on RecentProductActivity. Each injectMembers call asks every provider again, so whether
 * instances are shared between activities depends on how each provider is bound.
 */
package kr.solvavik.abouthere.ui.recent;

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
 * Records BaseQualifier because the schemeAction field takes the ISchemeAction bound under that
 * qualifier.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class RecentProductActivity_MembersInjector implements MembersInjector<RecentProductActivity> {
  /**
   * Feeds the base field set by injectAnalyticsManager; the provider and setter names differ, but
   * they are the same dependency.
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
   * Only stores the providers; nothing is built until injectMembers calls get, so constructing the
   * injector costs no dependency lookups.
   */
  public RecentProductActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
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
   * Static entry used to build the injector; each call returns a new instance holding the given
   * providers.
   */
  public static MembersInjector<RecentProductActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new RecentProductActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, largeObjectManagerProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(RecentProductActivity instance) {
    // Base-class fields are set first, in this order, and then the two fields declared on
    // RecentProductActivity; any provider whose get has side effects runs in this sequence.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // These last two fields belong to RecentProductActivity itself, so they use this class's
    // setters instead of the base injector's.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  /**
   * Writes the field directly, so largeObjectManager must stay non-private on
   * RecentProductActivity for this same-package assignment to compile.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.recent.RecentProductActivity.largeObjectManager")
  public static void injectLargeObjectManager(RecentProductActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * BaseQualifier here marks that the injected ISchemeAction is the qualified binding, not an
   * unqualified one.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.recent.RecentProductActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(RecentProductActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
