/*
 * Fills ListMapFragment's injected fields from eleven providers. The constructor or create stores
 * the providers, and each injectMembers call resolves every one with get() and hands the value to
 * a setter. Fields declared on the base fragments go through BaseFragment_MembersInjector and
 * BaseBindingMapFragment_MembersInjector, while the four declared on ListMapFragment are assigned
 * by the static methods here. Those methods write the fields directly, so the fields must stay
 * non-private and visible from this package.
 */
package kr.solvavik.abouthere.ui.map.list;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

/**
 * Lists the two qualifiers on the injected fields: ResultActivityForFragment on
 * resultActivityDelegate and BaseQualifier on firebase. A field's qualifier decides which binding
 * fills it, so changing one on the fragment changes which provider is requested.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ListMapFragment_MembersInjector implements MembersInjector<ListMapFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  // Every parameter has a distinct type, so a call that passes them out of order fails to compile.
  public ListMapFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  // Takes the same parameters in the same order as the constructor and only wraps them in a new
  // injector.
  public static MembersInjector<ListMapFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ListMapFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider, largeObjectManagerProvider, roomCalendarUseCaseProvider, resultActivityDelegateProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(ListMapFragment instance) {
    // Superclass fields are set first, base fragment and then map fragment, followed by the fields
    // declared on ListMapFragment itself. Each get() is called here, at injection time, not when
    // the injector is built.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBindingMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseBindingMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
  }

  // A plain field assignment with no null check; whatever the provider returned is stored as is.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.list.ListMapFragment.largeObjectManager")
  public static void injectLargeObjectManager(ListMapFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.list.ListMapFragment.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(ListMapFragment instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  // Takes only the delegate bound under ResultActivityForFragment, so an IResultActivityDelegate
  // bound with a different qualifier does not reach this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.list.ListMapFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(ListMapFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Only a FirebaseAction bound with BaseQualifier is accepted here; an unqualified FirebaseAction
  // binding is not used.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.list.ListMapFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(ListMapFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
