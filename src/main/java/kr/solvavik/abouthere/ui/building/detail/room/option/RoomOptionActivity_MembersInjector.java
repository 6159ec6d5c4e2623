/*
 * Fills the injected fields of a RoomOptionActivity from twelve providers. Nine of these fields
 * belong to ComposeBaseActivity and are set through that class's members injector. The other three
 * belong to RoomOptionActivity and are set by the static inject methods here. Providers are held
 * instead of values, so each injectMembers call asks every provider for its object at that moment,
 * and the binding's scope decides whether that object is new or shared. The two qualifiers listed
 * select which FirebaseAction binding and which result-delegate binding are used.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity"
})
public final class RoomOptionActivity_MembersInjector implements MembersInjector<RoomOptionActivity> {
  // Providers appear in the same order as the constructor parameters, the create parameters and
  // the calls in injectMembers.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Supplies the @BaseQualifier binding of FirebaseAction, not an unqualified one.
  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Supplies the @ResultActivityForActivity binding of the delegate that launches an Intent and
  // receives an ActivityResult.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public RoomOptionActivity_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  // Static entry that builds a new injector on every call, taking the same arguments in the same
  // order as the constructor.
  public static MembersInjector<RoomOptionActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new RoomOptionActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGatewayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, firebaseActionProvider, largeObjectManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(RoomOptionActivity instance) {
    // Base-class fields come first through ComposeBaseActivity_MembersInjector, which owns their
    // setters. Each get() runs inline here, so if a provider throws, the fields already assigned
    // stay set and the later ones stay unset.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Last come the three fields declared on RoomOptionActivity itself, which the static methods
    // below assign.
    injectFirebase(instance, firebaseActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  // Assigns the field directly with no null check, so the field must be visible from this package.
  // @BaseQualifier records which FirebaseAction binding the field asks for.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(RoomOptionActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // Static, so callers can set this one field without building a whole injector.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionActivity.largeObjectManager")
  public static void injectLargeObjectManager(RoomOptionActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // @ResultActivityForActivity picks the delegate binding meant for an activity, and that binding
  // is the one this field receives.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(RoomOptionActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
