/*
 * Fills the injectable fields of a NoticeBoxActivity from eight providers. The five base activity
 * fields go through BaseActivity_MembersInjector first, and then analyticsManager, userManager and
 * appFeedManager are assigned directly in that order. Each injectMembers call pulls one value from
 * each provider. Unlike the NoticeActivity injector, it also sets an IUserManager chosen by the
 * BaseQualifier qualifier.
 */
package kr.solvavik.abouthere.ui.notice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.manager.AppFeedManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class NoticeBoxActivity_MembersInjector implements MembersInjector<NoticeBoxActivity> {
  /**
   * Values are pulled only when injectMembers runs, not when the injector is built.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Expected to yield the IUserManager bound under BaseQualifier, which matches the qualifier on
   * injectUserManager. An unqualified IUserManager binding would be a different key.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<AppFeedManager> appFeedManagerProvider;

  /**
   * The parameter order differs from the NoticeActivity injector: analytics comes before the user
   * and feed managers, and create passes the arguments through in this same order.
   */
  public NoticeBoxActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appFeedManagerProvider = appFeedManagerProvider;
  }

  public static MembersInjector<NoticeBoxActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    return new NoticeBoxActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, analyticsManagerProvider, userManagerProvider, appFeedManagerProvider);
  }

  @Override
  public void injectMembers(NoticeBoxActivity instance) {
    // Inherited fields come first, so the subclass fields are set after the base activity's
    // managers have been assigned.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Follows the constructor's order of analytics, then user manager, then feed manager. None of
    // these three assignments reads another field.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppFeedManager(instance, appFeedManagerProvider.get());
  }

  /**
   * Assigns straight into the field, so that field must be visible from this package and cannot be
   * private.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.notice.NoticeBoxActivity.analyticsManager")
  public static void injectAnalyticsManager(NoticeBoxActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Carries BaseQualifier so that Dagger matches this value to the IUserManager binding under that
   * qualifier and not to an unqualified one.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.notice.NoticeBoxActivity.userManager")
  @BaseQualifier
  public static void injectUserManager(NoticeBoxActivity instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Static, so a value already in hand can be set without building an injector.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.notice.NoticeBoxActivity.appFeedManager")
  public static void injectAppFeedManager(NoticeBoxActivity instance,
      AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }
}
