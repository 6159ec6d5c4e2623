/*
 * Fills a WebActivity's injected fields from twelve providers. injectMembers first sets the five
 * fields declared on the base activity through BaseActivity_MembersInjector. It then sets the four
 * fields of the base web activity through BaseWebActivity_MembersInjector, and finally the three
 * fields that belong to WebActivity itself through the static helpers below. Each provider's get()
 * is called once per injectMembers call, so a second call fetches new values from every provider.
 */
package kr.solvavik.abouthere.ui.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseWebActivity_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public final Provider<IUserManager> userManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so building the
   * injector does not construct any dependency.
   */
  public WebActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider,
      Provider<IUserManager> userManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point used by wiring code; it takes the providers in the same order as the
   * constructor and adds nothing else.
   */
  public static MembersInjector<WebActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ScheduleManager> scheduleManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<TManager> tManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider,
      Provider<IUserManager> userManagerProvider) {
    return new WebActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, scheduleManagerProvider, permissionManagerProvider, tManagerProvider, largeObjectManagerProvider, analyticsManagerProvider, resultActivityDelegateProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Inherited fields are written before subclass fields, so by the time WebActivity's own fields
    // are set, the base activity's dependencies are already in place.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These four target fields declared on BaseWebActivity, so they go through that class's
    // injector helpers rather than being assigned here.
    BaseWebActivity_MembersInjector.injectScheduleManager(instance, scheduleManagerProvider.get());
    BaseWebActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebActivity_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebActivity_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // The last three fields belong to WebActivity and are assigned by this class's own helpers.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Plain field write with no qualifier, unlike the other two helpers, so the unqualified
   * AnalyticsManager binding is the one injected.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.webview.WebActivity.analyticsManager")
  public static void injectAnalyticsManager(WebActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * ResultActivityForActivity selects the qualified IResultActivityDelegate binding, so the graph
   * must provide one under that qualifier.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.webview.WebActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(WebActivity instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  /**
   * BaseQualifier requests the qualified IUserManager binding rather than an unqualified one.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.webview.WebActivity.userManager")
  @BaseQualifier
  public static void injectUserManager(WebActivity instance, IUserManager userManager) {
    instance.userManager = userManager;
  }
}
