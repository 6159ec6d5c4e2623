/*
 * Fills DetailMapFragment's injected fields from nine providers captured at construction.
 * injectMembers sets fields in inheritance order: five through BaseFragment_MembersInjector, two
 * through BaseBindingMapFragment_MembersInjector, then largeObjectManager and firebase on
 * DetailMapFragment itself. The class-level qualifier metadata names BaseQualifier because the
 * firebase field is qualified. Its FirebaseAction therefore comes from the BaseQualifier binding.
 */
package kr.solvavik.abouthere.ui.map.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class DetailMapFragment_MembersInjector implements MembersInjector<DetailMapFragment> {
  /**
   * Provider fields are final and set once; values are fetched only inside injectMembers, with one
   * get() per field per call.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Providers are stored with no null checks; a null one surfaces as a NullPointerException inside
   * injectMembers.
   */
  public DetailMapFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * Same parameter order as the constructor; returns a fresh injector each time.
   */
  public static MembersInjector<DetailMapFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new DetailMapFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider, largeObjectManagerProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(DetailMapFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These two fields are assigned through BaseBindingMapFragment_MembersInjector, the injector
    // for the fields inherited from that class.
    BaseBindingMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseBindingMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.detail.DetailMapFragment.largeObjectManager")
  public static void injectLargeObjectManager(DetailMapFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.detail.DetailMapFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(DetailMapFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
