/*
 * Fills the injectable fields of a PaymentActivity from twelve providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then calls get() on each provider and
 * writes the result into the instance. It sets the base activity's fields first, then the base web
 * activity's fields through those classes' own injector helpers, and last the three fields
 * declared on PaymentActivity through the static methods here. Every injection calls get() again,
 * so whether an object is shared between activities depends on the scope of the binding behind
 * each provider.
 */
package kr.solvavik.abouthere.ui.payment;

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
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Providers are held rather than instances, so nothing is resolved until injectMembers runs.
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

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  /**
   * The arguments are stored as given, with no null check. A null provider therefore fails only
   * later, with a NullPointerException when injectMembers calls get() on it.
   */
  public PaymentActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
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
   * Takes the same twelve providers, in the same order as the constructor, and returns them behind
   * the MembersInjector interface.
   */
  public static MembersInjector<PaymentActivity> create(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new PaymentActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, userActionLogManagerProvider, analyticsManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // These five fields are declared on BaseActivity and are set first. Base-class state is
    // therefore in place before the subclass fields arrive.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These four fields belong to BaseWebActivity, the web-activity layer between BaseActivity and
    // PaymentActivity.
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // The value from userActionLogManagerProvider is stored in the field gcReportManager, as the
    // signature on injectGcReportManager records. Search by that field name when tracing where it
    // is used.
    injectGcReportManager(instance, userActionLogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The delegate is resolved last. If its provider throws, every field above has already been
    // set.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Assigns the field directly, so PaymentActivity.gcReportManager must stay non-private and
   * visible from this package. Otherwise this assignment stops compiling.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.payment.PaymentActivity.gcReportManager")
  public static void injectGcReportManager(PaymentActivity instance,
      UserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }

  /**
   * Direct field write. The AnalyticsManager instance is whatever analyticsManagerProvider
   * returned for this injection.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.payment.PaymentActivity.analyticsManager")
  public static void injectAnalyticsManager(PaymentActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The ResultActivityForActivity qualifier selects which IResultActivityDelegate binding is
   * supplied. PointFragment_MembersInjector asks for the same type under
   * ResultActivityForFragment, so the two may receive different implementations.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.payment.PaymentActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(PaymentActivity instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
