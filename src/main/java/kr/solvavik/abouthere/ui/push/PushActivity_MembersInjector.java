/*
 * Fills the seven injected fields of a PushActivity. injectMembers takes one value from each
 * stored provider and hands it to a static setter that writes the matching field directly.
 * Providers are kept rather than values, so every injectMembers call fetches from the graph at
 * that moment. Each static setter can also be called alone to assign a single field.
 */
package kr.solvavik.abouthere.ui.push;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;

/**
 * Lists the qualifiers that appear on the injected fields, so bindings of the same type can be
 * told apart. The result delegate uses ResultActivityForActivity. IAppConfig, ISchemeAction and
 * FirebaseAction use BaseQualifier.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushActivity_MembersInjector implements MembersInjector<PushActivity> {
  // Each provider matches one field of PushActivity. None is read until injectMembers runs.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<FirebaseAction> firebaseAnalyticsManagerProvider;

  // Only stores the providers; nothing is fetched here. create passes its arguments in this same
  // order.
  public PushActivity_MembersInjector(
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<FirebaseAction> firebaseAnalyticsManagerProvider) {
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  // Static factory with the constructor's parameter order. It returns the MembersInjector
  // interface, so callers depend only on injectMembers.
  public static MembersInjector<PushActivity> create(
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<FirebaseAction> firebaseAnalyticsManagerProvider) {
    return new PushActivity_MembersInjector(resultActivityDelegateProvider, appConfigProvider, eventBusProvider, largeObjectManagerProvider, schemeActionProvider, schemeGatewayProvider, firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PushActivity instance) {
    // Each provider's get runs just before its field is set, in this fixed order. If a provider
    // throws, the fields set earlier stay assigned and the later ones stay unset.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectSchemeGateway(instance, schemeGatewayProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.push.PushActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(PushActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Assigns the field directly rather than through a setter, so the field must be reachable from
    // this class for it to compile.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.push.PushActivity.appConfig")
  @BaseQualifier
  public static void injectAppConfig(PushActivity instance, IAppConfig appConfig) {
    // The BaseQualifier here selects the IAppConfig binding that carries that qualifier, not an
    // unqualified one.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.push.PushActivity.eventBus")
  public static void injectEventBus(PushActivity instance, EventBus eventBus) {
    // No qualifier, so the unqualified EventBus binding is used.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.push.PushActivity.largeObjectManager")
  public static void injectLargeObjectManager(PushActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.push.PushActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(PushActivity instance, ISchemeAction schemeAction) {
    // BaseQualifier selects the qualified ISchemeAction binding. schemeGateway below has none and
    // takes the unqualified ISchemeGateWay.
    instance.schemeAction = schemeAction;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.push.PushActivity.schemeGateway")
  public static void injectSchemeGateway(PushActivity instance, ISchemeGateWay schemeGateway) {
    instance.schemeGateway = schemeGateway;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.push.PushActivity.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(PushActivity instance,
      FirebaseAction firebaseAnalyticsManager) {
    // BaseQualifier selects the qualified FirebaseAction binding for the firebaseAnalyticsManager
    // field.
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
