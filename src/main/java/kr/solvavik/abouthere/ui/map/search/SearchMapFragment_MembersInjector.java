/*
 * Fills the injected fields of a SearchMapFragment. One provider per field is passed in and
 * stored. injectMembers() reads every provider and writes the values in order: first the five
 * BaseFragment fields through that class's helper, then the permission and location managers
 * through the map base class helper, and finally the three fields declared on SearchMapFragment
 * itself. Two of those local fields carry qualifiers, listed in the QualifierMetadata annotation,
 * that choose which binding is used: ResultActivityForFragment for the activity-result delegate
 * and BaseQualifier for FirebaseAction. The large-object manager is unqualified.
 */
package kr.solvavik.abouthere.ui.map.search;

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
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchMapFragment_MembersInjector implements MembersInjector<SearchMapFragment> {
  // Each field is a provider, so the value is resolved on each injectMembers() call rather than
  // when the injector is built.
  private final Provider<AnalyticsAction> analyticsActionProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IAppConfig> appConfigProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GCLocationManager> locationManagerProvider;

  // The delegate type is parameterized on Intent and ActivityResult, so it must be bound with
  // exactly those type arguments together with its qualifier.
  private final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  private final Provider<LargeObjectManager> largeObjectManagerProvider;

  private final Provider<FirebaseAction> firebaseProvider;

  // Parameter order follows the field order and the order in which injectMembers() injects them.
  public SearchMapFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  // Static creation path with the constructor's ten providers, returned as a MembersInjector.
  public static MembersInjector<SearchMapFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    return new SearchMapFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider, resultActivityDelegateProvider, largeObjectManagerProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(SearchMapFragment instance) {
    // Inherited BaseFragment fields come first, each set by that class's own static helper.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The map base class fields are set next, before any field declared on this fragment.
    BaseBindingMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseBindingMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The three fields of SearchMapFragment follow: the result delegate, the large-object manager,
    // then the FirebaseAction.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectFirebase(instance, firebaseProvider.get());
  }

  // The ResultActivityForFragment qualifier picks the delegate binding meant for fragments.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.search.SearchMapFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(SearchMapFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Assigned directly, so the field must be visible to this package.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // No qualifier here, so the plain LargeObjectManager binding is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.search.SearchMapFragment.largeObjectManager")
  public static void injectLargeObjectManager(SearchMapFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // BaseQualifier selects the FirebaseAction binding, as in the address fragment's injector.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.search.SearchMapFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(SearchMapFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
