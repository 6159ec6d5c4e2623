/*
 * Fills the dependency fields of a BaseWebActivity after the instance exists, drawing from nine
 * providers that are handed in once at construction. injectMembers calls get() on each provider
 * once and writes the result into the activity. The five fields declared on BaseActivity are
 * written through BaseActivity_MembersInjector's static setters, and the four declared on
 * BaseWebActivity are written through the static setters here. Those setters can also be called
 * alone with an object that is already built. VM only passes the activity's view model type
 * through and is bounded by BaseWebViewModel.
 */
package kr.solvavik.abouthere.base.ui.base;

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

@DaggerGenerated
public final class BaseWebActivity_MembersInjector<VM extends BaseWebViewModel> implements MembersInjector<BaseWebActivity<VM>> {
  /**
   * Each provider is asked once per injectMembers call. Whether two activities receive the same
   * object or separate ones depends on how that type is bound in Dagger, not on this class.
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

  /**
   * Providers are stored as given, with no null check. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public BaseWebActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Does the same as the constructor, and the caller's context infers VM. It returns the
   * MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static <VM extends BaseWebViewModel> MembersInjector<BaseWebActivity<VM>> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new BaseWebActivity_MembersInjector<VM>(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(BaseWebActivity<VM> instance) {
    // Fields from the superclass are written before the subclass's own fields, and the providers
    // are invoked in exactly this order. A provider that throws leaves every field after it unset.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These four fields belong to BaseWebActivity itself, so the static setters below handle them
    // instead of BaseActivity_MembersInjector.
    injectScheduleManager(instance, scheduleManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectTManager(instance, tManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The plain assignment compiles only while
   * that field is visible from this package, so making it private would break this class.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseWebActivity.scheduleManager")
  public static <VM extends BaseWebViewModel> void injectScheduleManager(
      BaseWebActivity<VM> instance, ScheduleManager scheduleManager) {
    instance.scheduleManager = scheduleManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseWebActivity.permissionManager")
  public static <VM extends BaseWebViewModel> void injectPermissionManager(
      BaseWebActivity<VM> instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseWebActivity.tManager")
  public static <VM extends BaseWebViewModel> void injectTManager(BaseWebActivity<VM> instance,
      TManager tManager) {
    instance.tManager = tManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseWebActivity.largeObjectManager")
  public static <VM extends BaseWebViewModel> void injectLargeObjectManager(
      BaseWebActivity<VM> instance, LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
