/*
 * Fills ten injectable fields of a RentCarWebActivity from ten providers. injectMembers sets five
 * base activity fields via BaseActivity_MembersInjector, then four web activity fields via
 * BaseWebActivity_MembersInjector, then the activity's own appFeedManager with the static setter
 * at the end. Each call fetches one value from every provider, in that order, so the providers'
 * scoping, not this class, decides whether objects are shared between activities.
 */
package kr.solvavik.abouthere.ui.rentcar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseWebActivity_MembersInjector;
import kr.solvavik.abouthere.manager.AppFeedManager;

@DaggerGenerated
public final class RentCarWebActivity_MembersInjector implements MembersInjector<RentCarWebActivity> {
  /**
   * Providers for the base activity's fields, matched one to one with the first five setter calls.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  /**
   * Providers for the four fields filled through BaseWebActivity_MembersInjector.
   */
  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * The only provider for a field that this activity declares itself.
   */
  public final Provider<AppFeedManager> appFeedManagerProvider;

  /**
   * Keeps the providers and resolves none; no value is created until injectMembers runs.
   */
  public RentCarWebActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.appFeedManagerProvider = appFeedManagerProvider;
  }

  /**
   * Static entry point that forwards all ten providers unchanged to the constructor.
   */
  public static MembersInjector<RentCarWebActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    return new RentCarWebActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, appFeedManagerProvider);
  }

  @Override
  public void injectMembers(RentCarWebActivity instance) {
    // Superclass fields are set before subclass fields, and each value is fetched right before it
    // is assigned. For example, if permissionManagerProvider throws, tManager, largeObjectManager
    // and appFeedManager stay unset.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectAppFeedManager(instance, appFeedManagerProvider.get());
  }

  /**
   * Assigns the field named in the annotation directly, so appFeedManager must be visible from
   * this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rentcar.RentCarWebActivity.appFeedManager")
  public static void injectAppFeedManager(RentCarWebActivity instance,
      AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }
}
