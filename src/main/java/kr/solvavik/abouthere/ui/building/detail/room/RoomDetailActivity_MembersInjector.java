/*
 * Fills RoomDetailActivity's injected fields from thirteen providers. injectMembers() reads each
 * provider once per call. It first hands nine values to BaseActivity_MembersInjector, then sets
 * the four fields RoomDetailActivity declares through the static inject methods here. The
 * constructor, create() and injectMembers() all take the providers in one fixed order, so adding a
 * dependency means changing all three. The qualifier metadata shows that the result delegate and
 * FirebaseAction are requested under qualifiers, so an unqualified binding of those types is not
 * used.
 */
package kr.solvavik.abouthere.ui.building.detail.room;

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
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class RoomDetailActivity_MembersInjector implements MembersInjector<RoomDetailActivity> {
  // Providers are stored instead of values, so whether each activity gets a shared or a new object
  // is decided by each binding's scope when get() runs.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  // Requested under ResultActivityForActivity, as the annotation on injectResultActivityDelegate
  // shows; the Intent and ActivityResult type arguments must match the bound type exactly.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // Requested under BaseQualifier; the provider is named firebaseProvider while the target field
  // is named firebase.
  public final Provider<FirebaseAction> firebaseProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  // Parameters are positional and are copied one to one into the fields of the same name.
  public RoomDetailActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<FirebaseAction> firebaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.firebaseProvider = firebaseProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers().
  public static MembersInjector<RoomDetailActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<FirebaseAction> firebaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new RoomDetailActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, resultActivityDelegateProvider, firebaseProvider, largeObjectManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(RoomDetailActivity instance) {
    // The nine base-activity values are assigned first, in the order the providers are declared.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // The four fields declared on RoomDetailActivity are written directly by the static methods
    // below, so they must stay non-private and non-final for those assignments to compile.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectFirebase(instance, firebaseProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  // Static so that this one field can be set without building a whole injector; the annotations
  // record which field the value goes to and its qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(RoomDetailActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(RoomDetailActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // No qualifier here, so the unqualified LargeObjectManager binding is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity.largeObjectManager")
  public static void injectLargeObjectManager(RoomDetailActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // Like the large object manager, this is requested without a qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.room.RoomDetailActivity.permissionManager")
  public static void injectPermissionManager(RoomDetailActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
