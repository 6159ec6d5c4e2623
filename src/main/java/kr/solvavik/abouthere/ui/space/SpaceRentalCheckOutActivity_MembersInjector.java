/*
 * Fills SpaceRentalCheckOutActivity's injected fields from thirteen providers. injectMembers takes
 * one value from each provider and assigns them in a fixed order. Five fields of the base activity
 * are set through BaseActivity_MembersInjector, then four of the web activity base through
 * BaseWebActivity_MembersInjector. The last four are the activity's own, set through the static
 * methods at the end. Every provider's get() runs once per injectMembers call, so an unscoped
 * binding gives each activity its own instance.
 */
package kr.solvavik.abouthere.ui.space;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseWebActivity_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;

@DaggerGenerated
public final class SpaceRentalCheckOutActivity_MembersInjector implements MembersInjector<SpaceRentalCheckOutActivity> {
  /**
   * Providers are kept rather than values, so no dependency is resolved until injectMembers runs.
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
   * Supplies the UserActionLogManager that injectGcReportManager writes into the activity's
   * gcReportManager field.
   */
  public final Provider<UserActionLogManager> gcReportManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  /**
   * Its value lands in resultActivityDelegate, which is marked with the ResultActivityForActivity
   * qualifier shown on injectResultActivityDelegate.
   */
  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  /**
   * Only stores the thirteen providers. The parameter order is the same as in create and matches
   * the field declarations.
   */
  public SpaceRentalCheckOutActivity_MembersInjector(
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<UserActionLogManager> gcReportManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.gcReportManagerProvider = gcReportManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static entry point used in place of the constructor; it takes the same thirteen providers in
   * the same order and adds nothing.
   */
  public static MembersInjector<SpaceRentalCheckOutActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<UserActionLogManager> gcReportManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new SpaceRentalCheckOutActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, gcReportManagerProvider, analyticsManagerProvider, amplitudeManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(SpaceRentalCheckOutActivity instance) {
    // Superclass fields come first: base activity fields, then web activity fields, then the
    // subclass's own. This follows the class hierarchy from top to bottom.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These four target fields declared for the web activity base, so its injector's static
    // methods write them.
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // From here on, only fields declared on SpaceRentalCheckOutActivity itself are set, by the
    // static methods below.
    injectGcReportManager(instance, gcReportManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAmplitudeManager(instance, amplitudeManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is visible from this package.
   * The annotation records which field the method targets.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutActivity.gcReportManager")
  public static void injectGcReportManager(SpaceRentalCheckOutActivity instance,
      UserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }

  /**
   * Plain field assignment with no null check: whatever the provider returned is stored.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutActivity.analyticsManager")
  public static void injectAnalyticsManager(SpaceRentalCheckOutActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same pattern: a direct write of the value passed in, with no check.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutActivity.amplitudeManager")
  public static void injectAmplitudeManager(SpaceRentalCheckOutActivity instance,
      AmplitudeManager amplitudeManager) {
    instance.amplitudeManager = amplitudeManager;
  }

  /**
   * The qualifier here is the one on the target field, telling which IResultActivityDelegate
   * binding fills it.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(SpaceRentalCheckOutActivity instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
