/*
 * Fills QRCodeFragment's injected fields from four providers. injectMembers() first sets appConfig
 * and toastManager through BaseFragment_MembersInjector's static setters. It then sets
 * locationManager and permissionManager on the fragment itself. Each provider's get() is called
 * once per injectMembers call, so whether a fragment receives a shared or a fresh object depends
 * on how the component scopes that binding.
 */
package kr.solvavik.abouthere.ui.qrcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@DaggerGenerated
public final class QRCodeFragment_MembersInjector implements MembersInjector<QRCodeFragment> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public QRCodeFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<QRCodeFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new QRCodeFragment_MembersInjector(appConfigProvider, toastManagerProvider, locationManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(QRCodeFragment instance) {
    // Fields reached through BaseFragment_MembersInjector are assigned before the two fields this
    // class sets directly.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * This setter assigns the field directly, so the field cannot be private. The annotation records
   * which field it fills.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.qrcode.QRCodeFragment.locationManager")
  public static void injectLocationManager(QRCodeFragment instance,
      GCLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.qrcode.QRCodeFragment.permissionManager")
  public static void injectPermissionManager(QRCodeFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
