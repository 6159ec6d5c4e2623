/*
 * Fills the injectable fields of a NoticeActivity from seven providers. The five fields declared
 * by its base activity are set through BaseActivity_MembersInjector first, and then appFeedManager
 * and analyticsManager are assigned directly, always in that order. Each call to injectMembers
 * asks every provider once, so whether the same instances come back depends on the bindings behind
 * the providers.
 */
package kr.solvavik.abouthere.ui.notice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.manager.AppFeedManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  /**
   * Providers are held instead of values, so each injection pulls its values at the moment it runs
   * and not when the injector is built.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AppFeedManager> appFeedManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public NoticeActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AppFeedManager> appFeedManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.appFeedManagerProvider = appFeedManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, and each parameter goes into the field
   * of the same name.
   */
  public static MembersInjector<NoticeActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AppFeedManager> appFeedManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NoticeActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, appFeedManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // Base-class fields are injected first, so the inherited managers are already in place by the
    // time the subclass fields are set.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These two fields belong to NoticeActivity itself and are set through the static helpers
    // below.
    injectAppFeedManager(instance, appFeedManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The annotation names the target field in full, and the plain assignment needs that field to be
   * visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.notice.NoticeActivity.appFeedManager")
  public static void injectAppFeedManager(NoticeActivity instance,
      AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }

  /**
   * Static, so a value already in hand can be set without a MembersInjector instance.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.notice.NoticeActivity.analyticsManager")
  public static void injectAnalyticsManager(NoticeActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
