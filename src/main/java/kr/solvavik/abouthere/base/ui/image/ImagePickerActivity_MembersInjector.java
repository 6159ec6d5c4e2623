/*
 * Populates ImagePickerActivity from twelve providers. Nine fields that belong to the BaseActivity
 * layer are written through BaseActivity_MembersInjector's static methods, and the three fields
 * declared on ImagePickerActivity are written by this class's own static helpers. injectMembers
 * takes a value from every provider on each call, in a fixed order with the base fields first. The
 * result-activity delegate comes from the binding qualified with ResultActivityForActivity, which
 * the class-level QualifierMetadata records.
 */
package kr.solvavik.abouthere.base.ui.image;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForActivity")
@DaggerGenerated
public final class ImagePickerActivity_MembersInjector implements MembersInjector<ImagePickerActivity> {
  /**
   * Despite its name, this provider feeds the base layer's injectAnalyticsManager.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  /**
   * Supplies the binding qualified by ResultActivityForActivity; an unqualified
   * IResultActivityDelegate binding would not be used here.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  /**
   * Providers are stored as passed, without null checks; no provider is called until injectMembers
   * runs.
   */
  public ImagePickerActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static entry point with the same parameters in the same order as the constructor, which it
   * calls directly.
   */
  public static MembersInjector<ImagePickerActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    // Arguments follow the constructor's order one to one; each maps to a distinct type, so a swap
    // would not compile.
    return new ImagePickerActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, permissionManagerProvider, locationManagerProvider, resultActivityDelegateProvider);
  }

  /**
   * Every call takes a value from all twelve providers, so unscoped bindings give a new object per
   * injection.
   */
  @Override
  public void injectMembers(ImagePickerActivity instance) {
    // The nine base-layer fields go first, each through BaseActivity_MembersInjector's helper for
    // that field, so they are set before the activity's own fields.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The provider field is named schemeGatewayProvider and the helper injectSchemeGateway, while
    // the type is ISchemeGateWay; these are distinct identifiers, so they must be spelled exactly
    // as they stand.
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // The three fields declared on ImagePickerActivity are set last, through this class's own
    // static helpers.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Assigns the field directly, so ImagePickerActivity.permissionManager must stay reachable from
   * this package; the signature annotation names that field.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.image.ImagePickerActivity.permissionManager")
  public static void injectPermissionManager(ImagePickerActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Direct write to ImagePickerActivity.locationManager; callers can use it to set this one field
   * without running injectMembers.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.image.ImagePickerActivity.locationManager")
  public static void injectLocationManager(ImagePickerActivity instance,
      GCLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * The qualifier on the helper marks which delegate binding the annotated field expects; the
   * method itself only assigns the value it is given.
   */
  @ResultActivityForActivity
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.image.ImagePickerActivity.resultActivityDelegate")
  public static void injectResultActivityDelegate(ImagePickerActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
