/*
 * Fills twelve injectable fields of a RentCarCheckOutActivity, each from its own provider.
 * injectMembers works through three layers in order: five fields through
 * BaseActivity_MembersInjector, four through BaseWebActivity_MembersInjector, then three fields
 * declared on the activity itself, using the static setters at the bottom. Providers are queried
 * only inside injectMembers, with one get() per field on each call. The activity's gcReportManager
 * field is fed from the UserActionLogManager provider, and the result-activity delegate is the
 * binding qualified with @ResultActivityForActivity.
 */
package kr.solvavik.abouthere.ui.rentcar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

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
public final class RentCarCheckOutActivity_MembersInjector implements MembersInjector<RentCarCheckOutActivity> {
  /**
   * Providers for the base activity's fields. Their order matches the first five setter calls in
   * injectMembers.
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
   * Feeds the activity field gcReportManager; the setter below links the two despite the different
   * names.
   */
  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  /**
   * Stores the twelve providers in declaration order and resolves none of them.
   */
  public RentCarCheckOutActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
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
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static entry point that forwards the twelve providers unchanged to the constructor.
   */
  public static MembersInjector<RentCarCheckOutActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new RentCarCheckOutActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, userActionLogManagerProvider, analyticsManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(RentCarCheckOutActivity instance) {
    // Fields are filled layer by layer: base activity, then web activity, then this activity's own
    // three. For example, if toastManagerProvider.get() throws, the schedule, permission and all
    // later fields stay unset.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // The value comes from userActionLogManagerProvider, even though the setter and the field are
    // named gcReportManager.
    injectGcReportManager(instance, userActionLogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Each setter here writes straight into the activity field named in its annotation, so those
   * fields must be visible from this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutActivity.gcReportManager")
  public static void injectGcReportManager(RentCarCheckOutActivity instance,
      UserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutActivity.analyticsManager")
  public static void injectAnalyticsManager(RentCarCheckOutActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The qualifier on the setter states which IResultActivityDelegate binding belongs in this
   * field; it does not change the plain assignment below.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(RentCarCheckOutActivity instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
