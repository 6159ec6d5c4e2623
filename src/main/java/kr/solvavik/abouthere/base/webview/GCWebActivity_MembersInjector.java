/*
 * Fills the injectable fields of a GCWebActivity from twenty-one Dagger providers that are stored
 * at construction. injectMembers first passes nine values to the BaseActivity_MembersInjector
 * static helpers. It then assigns the remaining twelve GCWebActivity fields through this class's
 * own static inject methods. No provider is asked for a value when the injector is built; each
 * get() runs only inside injectMembers. The per-field methods are public and static, so a caller
 * holding an instance and a value can set one field without building this injector.
 */
package kr.solvavik.abouthere.base.webview;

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
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.network.NetworkConfigHelper;
import kr.solvavik.abouthere.base.scheme.IReserveActionScheme;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Lists the two qualifier annotations used on the inject methods below. A qualified field takes
 * its value only from the binding that carries that same qualifier, so an unqualified binding of
 * the same type does not satisfy it.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GCWebActivity_MembersInjector implements MembersInjector<GCWebActivity> {
  // Each provider field holds an unresolved source rather than a value. Whether repeated get()
  // calls return the same object depends on how the binding is scoped, and that is decided outside
  // this class.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<NetworkConfigHelper> networkConfigHelperProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<IReserveActionScheme> reserveActionSchemeProvider;

  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // Pairs an Intent input with an ActivityResult output. The value comes from the binding
  // qualified with ResultActivityForActivity, as marked on injectResultActivityDelegate.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // Only stores the providers and does no work with them. Each parameter has a distinct Provider
  // type argument, so swapping two arguments at a call site fails to compile rather than sending a
  // value into the wrong field.
  public GCWebActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider, Provider<TManager> tManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<NetworkConfigHelper> networkConfigHelperProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IReserveActionScheme> reserveActionSchemeProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.tManagerProvider = tManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.networkConfigHelperProvider = networkConfigHelperProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.reserveActionSchemeProvider = reserveActionSchemeProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  // Static factory that passes its arguments unchanged, in the same order, to the constructor. It
  // returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<GCWebActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider, Provider<TManager> tManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<NetworkConfigHelper> networkConfigHelperProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IReserveActionScheme> reserveActionSchemeProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseActionProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new GCWebActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, tManagerProvider, permissionManagerProvider, largeObjectManagerProvider, networkConfigHelperProvider, roomCalendarUseCaseProvider, foreignRecentSearchUseCaseProvider, startActivityManagerProvider, reserveActionSchemeProvider, userActionLogManagerProvider, schemeActionProvider, firebaseActionProvider, resultActivityDelegateProvider);
  }

  // Calls each provider's get() once per field per call and writes the result with no null check,
  // so whatever a provider returns lands in the field as is. Calling this again on the same
  // instance queries every provider again and overwrites all twenty-one fields.
  @Override
  public void injectMembers(GCWebActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // From here on the targets are fields declared on GCWebActivity. They are set through this
    // class's static methods rather than the base-class helpers.
    injectTManager(instance, tManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectNetworkConfigHelper(instance, networkConfigHelperProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectForeignRecentSearchUseCase(instance, foreignRecentSearchUseCaseProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectReserveActionScheme(instance, reserveActionSchemeProvider.get());
    // The IUserActionLogManager value is stored in the field named gcReportManager, so here the
    // provider name and the field name differ.
    injectGcReportManager(instance, userActionLogManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  // Assigns the field directly, so GCWebActivity.tManager must be visible from this package.
  // InjectedFieldSignature records the exact field this method writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.tManager")
  public static void injectTManager(GCWebActivity instance, TManager tManager) {
    instance.tManager = tManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.permissionManager")
  public static void injectPermissionManager(GCWebActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.largeObjectManager")
  public static void injectLargeObjectManager(GCWebActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.networkConfigHelper")
  public static void injectNetworkConfigHelper(GCWebActivity instance,
      NetworkConfigHelper networkConfigHelper) {
    instance.networkConfigHelper = networkConfigHelper;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(GCWebActivity instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  // BaseQualifier on this method means the value must come from the IForeignRecentSearchUseCase
  // binding marked with that qualifier. An unqualified binding of the same interface would not be
  // used.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.foreignRecentSearchUseCase")
  @BaseQualifier
  public static void injectForeignRecentSearchUseCase(GCWebActivity instance,
      IForeignRecentSearchUseCase foreignRecentSearchUseCase) {
    instance.foreignRecentSearchUseCase = foreignRecentSearchUseCase;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(GCWebActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.reserveActionScheme")
  @BaseQualifier
  public static void injectReserveActionScheme(GCWebActivity instance,
      IReserveActionScheme reserveActionScheme) {
    instance.reserveActionScheme = reserveActionScheme;
  }

  // Like the other BaseQualifier methods here, this takes the qualified IUserActionLogManager
  // binding. Removing the annotation would change which binding is required.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.gcReportManager")
  @BaseQualifier
  public static void injectGcReportManager(GCWebActivity instance,
      IUserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(GCWebActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(GCWebActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  // Uses the ResultActivityForActivity qualifier, while the fragment injector takes the same
  // delegate type under ResultActivityForFragment. The activity and the fragment therefore draw
  // from different bindings.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(GCWebActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
