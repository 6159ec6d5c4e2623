/*
 * Sets the dependencies of a SearchMapAddressFragment. The constructor stores one provider for
 * each injected field. injectMembers() asks every provider for a value and writes them in a fixed
 * order: the BaseFragment fields first, then the BaseBindingMapFragment fields, and last this
 * fragment's own firebase field. The inherited fields are set through the base classes' injector
 * helpers, so this class writes only the field declared on SearchMapAddressFragment.
 */
package kr.solvavik.abouthere.ui.map.search;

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
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchMapAddressFragment_MembersInjector implements MembersInjector<SearchMapAddressFragment> {
  // Providers are kept instead of values so each injectMembers() call resolves its dependencies at
  // that moment.
  private final Provider<AnalyticsAction> analyticsActionProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IAppConfig> appConfigProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GCLocationManager> locationManagerProvider;

  private final Provider<FirebaseAction> firebaseProvider;

  // Argument order matches the field order and the order used in injectMembers().
  public SearchMapAddressFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  // Static factory with the same parameters as the constructor; it returns the instance typed as a
  // MembersInjector.
  public static MembersInjector<SearchMapAddressFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    return new SearchMapAddressFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(SearchMapAddressFragment instance) {
    // Analytics, user manager, app config, toast manager and event bus go into fields declared on
    // BaseFragment.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Permission and location managers are fields of the map base class, so its helper assigns
    // them.
    BaseBindingMapFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseBindingMapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The only field declared on SearchMapAddressFragment itself is set last.
    injectFirebase(instance, firebaseProvider.get());
  }

  // The BaseQualifier annotation here matches the qualifier named in this class's
  // QualifierMetadata, marking which FirebaseAction binding is injected.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.map.search.SearchMapAddressFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(SearchMapAddressFragment instance, FirebaseAction firebase) {
    // Writes the field directly, so it must not be private.
    instance.firebase = firebase;
  }
}
