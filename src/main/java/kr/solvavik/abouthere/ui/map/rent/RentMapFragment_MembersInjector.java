/*
 * Fills the fields of a RentMapFragment from ten providers. It covers fields declared on
 * BaseFragment and BaseBindingMapFragment as well as the three declared on the fragment itself.
 * injectMembers pulls one value from each provider per call and assigns it through the static
 * helpers of each class's own injector. The static helpers here write straight to the fragment's
 * fields, so those fields must stay visible to this package.
 */
package kr.solvavik.abouthere.ui.map.rent;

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
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForFragment")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentMapFragment_MembersInjector implements MembersInjector<RentMapFragment> {
  // Each field holds a provider, not a value, so a fresh get() happens on every injection. Whether
  // that yields a shared or new object depends on the binding's scope.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  // Parameter order has to match create and the order the providers are read in injectMembers. The
  // constructor only stores references, with no null checks.
  public RentMapFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  // Same as the constructor; the static form lets callers obtain an injector without naming the
  // class.
  public static MembersInjector<RentMapFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RentMapFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider, largeObjectManagerProvider, resultActivityDelegateProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(RentMapFragment instance) {
    // Base fragment fields come first, then the map fragment fields, then this fragment's own.
    // Every field is assigned before injectMembers returns.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Permission and location managers belong to BaseBindingMapFragment, so their setters come
    // from that class's injector.
    BaseBindingMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseBindingMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // Only these last three fields are declared on RentMapFragment, which is why their setters
    // live in this class.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.rent.RentMapFragment.largeObjectManager")
  public static void injectLargeObjectManager(RentMapFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The ResultActivityForFragment qualifier marks which IResultActivityDelegate binding supplies
  // this field. Removing it would point the field at a different or missing binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.rent.RentMapFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(RentMapFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.rent.RentMapFragment.preferencesManager")
  public static void injectPreferencesManager(RentMapFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
