/*
 * Fills MapActivity's injected fields from providers captured at construction. injectMembers pulls
 * one value from each provider in turn. It passes the first nine to BaseActivity_MembersInjector
 * setters for the inherited fields and sets largeObjectManager last, through its own setter.
 * Providers are read only when injectMembers runs, not in the constructor, so each call gets
 * whatever the component's bindings supply at that moment.
 */
package kr.solvavik.abouthere.ui.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata
@DaggerGenerated
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  /**
   * Each provider field is final and set once by the constructor; none is read until injectMembers
   * runs.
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

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * Arguments are stored as given with no null checks, so a null provider fails only later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public MapActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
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
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Takes the same parameter order as the constructor and builds a new injector on each call;
   * nothing is cached.
   */
  public static MembersInjector<MapActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new MapActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // Most providers are typed by interface (IUserManager, IAppConfig, IDialogManager and others),
    // so the component decides which implementation each field receives.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.MapActivity.largeObjectManager")
  public static void injectLargeObjectManager(MapActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
