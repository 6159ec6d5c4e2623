/*
 * Fills the eight injected fields of ImagePickerActivity from providers passed to the constructor
 * or to create. Each injectMembers call pulls one value from every provider. The first five values
 * go through BaseActivity_MembersInjector, because those fields belong to the base activity. The
 * last three are written by the static helpers in this class, which need no injector instance and
 * so can also be called on their own.
 */
package kr.solvavik.abouthere.ui.image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;

@DaggerGenerated
public final class ImagePickerActivity_MembersInjector implements MembersInjector<ImagePickerActivity> {
  /**
   * Providers are held rather than values, so every injectMembers call asks for a value anew. The
   * constructor stores them in the order of its parameter list.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public ImagePickerActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Returns a new injector on every call, passing the providers through in constructor order.
   * Nothing is cached.
   */
  public static MembersInjector<ImagePickerActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new ImagePickerActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, permissionManagerProvider, locationManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(ImagePickerActivity instance) {
    // The five base-activity fields are filled through the base injector's helpers before the
    // three fields declared on ImagePickerActivity itself.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Each get() runs at injection time. If a provider throws here, the exception propagates and
    // the fields after it stay unset.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package. The annotation
   * records the name of the field written.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.image.ImagePickerActivity.locationManager")
  public static void injectLocationManager(ImagePickerActivity instance,
      GCLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.image.ImagePickerActivity.permissionManager")
  public static void injectPermissionManager(ImagePickerActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * The ResultActivityForActivity qualifier is carried on this helper so the
   * IResultActivityDelegate bound to this field is the qualified binding.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.image.ImagePickerActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(ImagePickerActivity instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
