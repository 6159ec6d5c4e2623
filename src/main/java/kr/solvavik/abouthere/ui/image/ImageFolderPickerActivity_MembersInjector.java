/*
 * Fills the injectable fields of an ImageFolderPickerActivity from twelve providers held as
 * fields. injectMembers first sets the nine fields declared on the base activity through
 * BaseActivity_MembersInjector. It then sets the activity's own permission manager, image media
 * data source and result activity delegate through the static inject methods below. Each provider
 * is asked for a value once per injectMembers call, so whether two calls share an object depends
 * on the providers passed in. The static inject methods can also be called on their own to set a
 * single field.
 */
package kr.solvavik.abouthere.ui.image;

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
import kr.solvavik.abouthere.base.data.datasource.ImageMediaDataSource;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records the ResultActivityForActivity qualifier, which the result-activity delegate binding must
 * carry.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForActivity")
@DaggerGenerated
public final class ImageFolderPickerActivity_MembersInjector implements MembersInjector<ImageFolderPickerActivity> {
  /**
   * Providers are only stored here; none is resolved until injectMembers runs.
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

  public final Provider<ImageMediaDataSource> imageMediaDataSourceProvider;

  /**
   * The delegate takes an Intent and yields an ActivityResult. It must come from the binding
   * qualified with ResultActivityForActivity, as the annotation on injectResultActivityDelegate
   * records.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates none of the
   * dependencies.
   */
  public ImageFolderPickerActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ImageMediaDataSource> imageMediaDataSourceProvider,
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
    this.imageMediaDataSourceProvider = imageMediaDataSourceProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static entry point taking the same providers in the same order and passing them unchanged to
   * the constructor.
   */
  public static MembersInjector<ImageFolderPickerActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ImageMediaDataSource> imageMediaDataSourceProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new ImageFolderPickerActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, permissionManagerProvider, imageMediaDataSourceProvider, resultActivityDelegateProvider);
  }

  /**
   * Base-class fields are set before the subclass's own fields. The get() calls run in statement
   * order, so any work done while creating a dependency happens in this order, and a provider that
   * throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(ImageFolderPickerActivity instance) {
    // These nine calls set fields declared on the base activity type; the
    // ImageFolderPickerActivity instance is passed in as that base type.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // The last three fields belong to ImageFolderPickerActivity itself and are set through this
    // class's own static helpers.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectImageMediaDataSource(instance, imageMediaDataSourceProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and reachable from this package; the
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.image.ImageFolderPickerActivity.permissionManager")
  public static void injectPermissionManager(ImageFolderPickerActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Same direct field write as above, for the image media data source.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.image.ImageFolderPickerActivity.imageMediaDataSource")
  public static void injectImageMediaDataSource(ImageFolderPickerActivity instance,
      ImageMediaDataSource imageMediaDataSource) {
    instance.imageMediaDataSource = imageMediaDataSource;
  }

  /**
   * The qualifier marks that only the ResultActivityForActivity-qualified delegate binding can
   * supply this field; an unqualified delegate binding would not match.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.image.ImageFolderPickerActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(ImageFolderPickerActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
