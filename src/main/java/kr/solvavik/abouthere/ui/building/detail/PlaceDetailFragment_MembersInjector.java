/*
 * Fills the seven injectable fields of a PlaceDetailFragment from providers held by one injector
 * object. The constructor and create only store the providers. injectMembers asks each provider
 * once per call and writes the value into the fragment. The app config and toast manager go
 * through BaseFragment_MembersInjector's static methods, and the other five are written by this
 * class's static setters. Each setter is tied to one field by @InjectedFieldSignature, so those
 * fields must keep their names and stay reachable from this package.
 */
package kr.solvavik.abouthere.ui.building.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.DialogManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class PlaceDetailFragment_MembersInjector implements MembersInjector<PlaceDetailFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Stores providers without calling them, so no dependency is built until injectMembers runs.
   */
  public PlaceDetailFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Takes the same seven providers in constructor order; it is the factory method the dependency
   * graph calls.
   */
  public static MembersInjector<PlaceDetailFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new PlaceDetailFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, dialogManagerProvider, resultActivityDelegateProvider, largeObjectManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(PlaceDetailFragment instance) {
    // Only appConfig and toastManager are delegated to BaseFragment_MembersInjector; the
    // fragment's other fields are written by the setters below.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Each get call runs once per injection, and whether the object is shared or new depends on
    // the binding's scope in the component.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.PlaceDetailFragment.analyticsManager")
  public static void injectAnalyticsManager(PlaceDetailFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This field takes the concrete DialogManager type, so the component must bind that class
   * itself.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.PlaceDetailFragment.dialogManager")
  public static void injectDialogManager(PlaceDetailFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.PlaceDetailFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(PlaceDetailFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.PlaceDetailFragment.largeObjectManager")
  public static void injectLargeObjectManager(PlaceDetailFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * Last write in injectMembers; once it returns, all seven fields are set.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.PlaceDetailFragment.permissionManager")
  public static void injectPermissionManager(PlaceDetailFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
