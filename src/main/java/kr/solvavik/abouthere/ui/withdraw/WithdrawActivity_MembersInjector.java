/*
 * Fills every injected field of WithdrawActivity from ten stored providers, including the fields
 * it inherits from BaseActivity and BaseWebActivity. injectMembers calls get() once on each
 * provider and passes the value to the static setter of the class that declares the field. That
 * means five BaseActivity setters, then four BaseWebActivity setters, then this class's own setter
 * for appFeedManager. Reusing the parent classes' setters keeps each inherited field's assignment
 * in the injector of its declaring class.
 */
package kr.solvavik.abouthere.ui.withdraw;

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
public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  /**
   * One provider per injected field; the field order here matches the parameter order of the
   * constructor and of create().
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

  /**
   * Arguments are stored as given with no null checks, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public WithdrawActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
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
   * Forwards the ten providers to the constructor unchanged. Every parameter has a distinct type,
   * so a mismatched argument fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<WithdrawActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    return new WithdrawActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, appFeedManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // Base-class fields go first, so the activity already holds its BaseActivity and
    // BaseWebActivity dependencies before appFeedManager is set. A provider that throws leaves
    // every later field unset.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These four fields belong to BaseWebActivity, so their setters live in that class's members
    // injector.
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // The only field that WithdrawActivity declares itself.
    injectAppFeedManager(instance, appFeedManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires appFeedManager to be visible within the package. The
   * InjectedFieldSignature names the exact field this setter fills.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.withdraw.WithdrawActivity.appFeedManager")
  public static void injectAppFeedManager(WithdrawActivity instance, AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }
}
