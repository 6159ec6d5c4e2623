/*
 * Sets every injected field of an EventActivity from twelve providers. Nine fields belong to the
 * base activity and are written through BaseActivity_MembersInjector, and the last three are
 * EventActivity's own. Providers are stored at construction and queried only when injectMembers
 * runs, so each injection reads the bindings at that moment. The static inject methods let another
 * injector set one field without an instance of this class.
 */
package kr.solvavik.abouthere.ui.event;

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
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records that BaseQualifier appears on injected fields here, so the FirebaseAction and
 * ISchemeAction bindings used must carry that qualifier.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class EventActivity_MembersInjector implements MembersInjector<EventActivity> {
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

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers.
   */
  public EventActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseActionProvider) {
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
    this.schemeActionProvider = schemeActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it forwards to
   * unchanged.
   */
  public static MembersInjector<EventActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseActionProvider) {
    return new EventActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, largeObjectManagerProvider, schemeActionProvider, firebaseActionProvider);
  }

  /**
   * The signature string names the exact field written, EventActivity.firebase; the qualifier asks
   * for the FirebaseAction bound under BaseQualifier.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.event.EventActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(EventActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  /**
   * A direct field write, which compiles only because the field is not private.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.event.EventActivity.largeObjectManager")
  public static void injectLargeObjectManager(EventActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * Same pattern as injectFirebase: the BaseQualifier-bound ISchemeAction goes into
   * EventActivity.schemeAction.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.event.EventActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(EventActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  @Override
  public void injectMembers(EventActivity instance) {
    // Inherited fields are set first, then the subclass's own. Each provider is asked in turn, so
    // if one throws, the fields before it are already assigned and the rest stay unset.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // EventActivity's own three fields come after all nine base fields.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
  }
}
