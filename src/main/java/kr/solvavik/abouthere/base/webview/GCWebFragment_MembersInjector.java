/*
 * Fills the injectable fields of a GCWebFragment from fourteen providers stored at construction.
 * injectMembers first sets five fields through the BaseFragment_MembersInjector helpers. It then
 * sets nine GCWebFragment fields through this class's own static methods, calling each provider's
 * get() at that moment. Compared with the activity injector, it has no providers for the dialog,
 * IBrazeManager, preferences, scheme gateway, reserve action, user action log or Firebase. Its
 * result delegate comes from the ResultActivityForFragment binding instead.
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
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.network.NetworkConfigHelper;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * Names the two qualifiers used below. ResultActivityForFragment takes the place of the activity's
 * ResultActivityForActivity, so the fragment's result delegate must come from a binding carrying
 * that qualifier.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GCWebFragment_MembersInjector implements MembersInjector<GCWebFragment> {
  // Providers are kept unresolved until injectMembers runs. Each is queried once per field on
  // every injection call.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<NetworkConfigHelper> networkConfigHelperProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Parameter order differs from the activity injector: toastManager comes before eventBus, and
  // resultActivityDelegate before schemeAction. Argument lists cannot be carried across between
  // the two. Mismatched Provider types are rejected at compile time.
  public GCWebFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<TManager> tManagerProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<NetworkConfigHelper> networkConfigHelperProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.tManagerProvider = tManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.networkConfigHelperProvider = networkConfigHelperProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // Static factory that forwards its fourteen arguments, in order, to the constructor. It exposes
  // only the MembersInjector interface.
  public static MembersInjector<GCWebFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<TManager> tManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<NetworkConfigHelper> networkConfigHelperProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new GCWebFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, tManagerProvider, permissionManagerProvider, largeObjectManagerProvider, networkConfigHelperProvider, roomCalendarUseCaseProvider, foreignRecentSearchUseCaseProvider, startActivityManagerProvider, resultActivityDelegateProvider, schemeActionProvider);
  }

  // Sets base-class fields before GCWebFragment's own fields. No step reads a field set by an
  // earlier step, so the order carries no data dependency inside this method. Provider results are
  // written without null checks, and a second call overwrites all fourteen fields.
  @Override
  public void injectMembers(GCWebFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The remaining nine targets are fields of GCWebFragment itself, written by this class's
    // static methods.
    injectTManager(instance, tManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectNetworkConfigHelper(instance, networkConfigHelperProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectForeignRecentSearchUseCase(instance, foreignRecentSearchUseCaseProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    // Assigned before schemeAction, matching the constructor order rather than the activity
    // injector's order.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // Assigns the field directly, so GCWebFragment.tManager must be reachable from this package.
  // InjectedFieldSignature names the exact field this method writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.tManager")
  public static void injectTManager(GCWebFragment instance, TManager tManager) {
    instance.tManager = tManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.permissionManager")
  public static void injectPermissionManager(GCWebFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.largeObjectManager")
  public static void injectLargeObjectManager(GCWebFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.networkConfigHelper")
  public static void injectNetworkConfigHelper(GCWebFragment instance,
      NetworkConfigHelper networkConfigHelper) {
    instance.networkConfigHelper = networkConfigHelper;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(GCWebFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  // BaseQualifier restricts the value to the IForeignRecentSearchUseCase binding carrying that
  // qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.foreignRecentSearchUseCase")
  @BaseQualifier
  public static void injectForeignRecentSearchUseCase(GCWebFragment instance,
      IForeignRecentSearchUseCase foreignRecentSearchUseCase) {
    instance.foreignRecentSearchUseCase = foreignRecentSearchUseCase;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(GCWebFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // ResultActivityForFragment selects a delegate binding separate from the activity's, even though
  // the Intent and ActivityResult type is identical.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(GCWebFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Takes the BaseQualifier ISchemeAction binding, the same qualifier the activity injector uses
  // for its schemeAction field.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.webview.GCWebFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(GCWebFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
