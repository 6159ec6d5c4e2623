/*
 * Dagger members injector for BaseBindingGoogleMapFragment with any binding type B and view-model
 * type M. It holds seven providers. injectMembers first fills the five fields inherited from
 * BaseFragment through BaseFragment_MembersInjector's static setters, then sets this class's own
 * permissionManager and locationManager. The base setters accept this instance because the
 * fragment is a BaseFragment subtype, so the inherited fields are written exactly as
 * BaseFragment's own injector writes them.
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
public final class BaseBindingGoogleMapFragment_MembersInjector<B extends ViewDataBinding, M extends AppBaseViewModel> implements MembersInjector<BaseBindingGoogleMapFragment<B, M>> {
  /**
   * The first five providers feed inherited BaseFragment fields, and the last two feed fields
   * declared on this fragment.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public BaseBindingGoogleMapFragment_MembersInjector(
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
   * B and M are inferred at the call site, so this one static method serves every
   * parameterisation. The type arguments do not change what gets injected.
   */
  public static <B extends ViewDataBinding, M extends AppBaseViewModel> MembersInjector<BaseBindingGoogleMapFragment<B, M>> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    return new BaseBindingGoogleMapFragment_MembersInjector<B, M>(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, permissionManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseBindingGoogleMapFragment<B, M> instance) {
    // Inherited fields go through BaseFragment_MembersInjector's setters instead of being assigned
    // here, so a change to how BaseFragment fields are set also applies to this fragment.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The fields declared on this class are set after the inherited ones. If either of these
    // providers throws, the inherited fields are already set.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Generic only so that it accepts any parameterisation of the fragment; the assignment is the
   * same in every case.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseBindingGoogleMapFragment.permissionManager")
  public static <B extends ViewDataBinding, M extends AppBaseViewModel> void injectPermissionManager(
      BaseBindingGoogleMapFragment<B, M> instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Runs last in injectMembers, so locationManager is the only field still unset if its provider
   * throws.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseBindingGoogleMapFragment.locationManager")
  public static <B extends ViewDataBinding, M extends AppBaseViewModel> void injectLocationManager(
      BaseBindingGoogleMapFragment<B, M> instance, GCLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
