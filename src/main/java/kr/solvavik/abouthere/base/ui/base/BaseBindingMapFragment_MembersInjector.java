/*
 * Dagger members injector for BaseBindingMapFragment with any binding type B and view-model type
 * M. Seven providers are stored at construction. On injectMembers, the five fields that the
 * fragment inherits from BaseFragment are written through BaseFragment_MembersInjector's public
 * static setters, and then the two fields declared on BaseBindingMapFragment itself are written by
 * the setters here. Passing the instance to those base setters compiles because the fragment
 * extends BaseFragment.
 */
package kr.solvavik.abouthere.base.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.permission.PermissionManager;

@QualifierMetadata
@DaggerGenerated
public final class BaseBindingMapFragment_MembersInjector<B extends ViewDataBinding, M extends AppBaseViewModel> implements MembersInjector<BaseBindingMapFragment<B, M>> {
  /**
   * The providers up to eventBusProvider serve inherited BaseFragment fields, and the last two
   * serve this class's own fields.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public BaseBindingMapFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Type arguments are inferred from the caller, so any B and M pairing reuses this method
   * unchanged.
   */
  public static <B extends ViewDataBinding, M extends AppBaseViewModel> MembersInjector<BaseBindingMapFragment<B, M>> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    return new BaseBindingMapFragment_MembersInjector<B, M>(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseBindingMapFragment<B, M> instance) {
    // Reusing BaseFragment_MembersInjector keeps the inherited fields in step with BaseFragment's
    // own injection logic instead of repeating those assignments here.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Own fields follow the inherited ones. If a provider throws partway through, every field
    // before it is already written.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Generic so that it takes any parameterisation of the fragment. It writes the package-visible
   * field directly, with no checks.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment.permissionManager")
  public static <B extends ViewDataBinding, M extends AppBaseViewModel> void injectPermissionManager(
      BaseBindingMapFragment<B, M> instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * The last setter called by injectMembers, so locationManager is the final field to receive its
   * value.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseBindingMapFragment.locationManager")
  public static <B extends ViewDataBinding, M extends AppBaseViewModel> void injectLocationManager(
      BaseBindingMapFragment<B, M> instance, GCLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
