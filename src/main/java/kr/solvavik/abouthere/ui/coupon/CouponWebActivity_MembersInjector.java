/*
 * Fills the injected fields of an existing CouponWebActivity, using two base injectors plus one
 * method of its own. create stores ten providers, and injectMembers takes one value from each. The
 * first five values go to BaseActivity_MembersInjector, the next four to
 * BaseWebActivity_MembersInjector, and the last to injectAppFeedManager for the activity's own
 * field. Shared field setup stays in the base injectors, and this class adds only the field
 * CouponWebActivity declares itself.
 */
package kr.solvavik.abouthere.ui.coupon;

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
public final class CouponWebActivity_MembersInjector implements MembersInjector<CouponWebActivity> {
  /**
   * The ten provider fields are assigned once in the constructor and only read inside
   * injectMembers.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<AppFeedManager> appFeedManagerProvider;

  public CouponWebActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TManager> tManagerProvider, Provider<LargeObjectManager> largeObjectManagerProvider,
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
   * The parameter order here must match the constructor. Every provider type differs, so a
   * mismatch fails to compile rather than wiring a value to the wrong field.
   */
  public static MembersInjector<CouponWebActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TManager> tManagerProvider, Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    return new CouponWebActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, appFeedManagerProvider);
  }

  @Override
  public void injectMembers(CouponWebActivity instance) {
    // Fields for BaseActivity_MembersInjector are written first, then those for
    // BaseWebActivity_MembersInjector, then appFeedManager. If any provider throws, every field
    // after it is left as it was.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Each call pulls a value from its provider at injection time. Whether one activity instance
    // sees the same ScheduleManager, PermissionManager, TManager or LargeObjectManager as another
    // depends on the scope of the matching binding.
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectAppFeedManager(instance, appFeedManagerProvider.get());
  }

  /**
   * The annotation names the field this method targets. The write is direct from this package, so
   * appFeedManager on CouponWebActivity cannot be private.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.CouponWebActivity.appFeedManager")
  public static void injectAppFeedManager(CouponWebActivity instance,
      AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }
}
