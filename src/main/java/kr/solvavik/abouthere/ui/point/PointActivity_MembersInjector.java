/*
 * Fills the injectable fields of a PointActivity from six providers. The constructor, or create,
 * stores them. injectMembers calls get() on each provider in order: it first sets the five fields
 * declared on BaseActivity through BaseActivity_MembersInjector, then the activity's own
 * appFeedManager through the static helper here. Objects are resolved on each injection, so
 * sharing between instances depends on how each binding is scoped.
 */
package kr.solvavik.abouthere.ui.point;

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

@DaggerGenerated
public final class PointActivity_MembersInjector implements MembersInjector<PointActivity> {
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AppFeedManager> appFeedManagerProvider;

  /**
   * The providers are stored as passed, without null checks; a null only shows up as an exception
   * during injectMembers.
   */
  public PointActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.appFeedManagerProvider = appFeedManagerProvider;
  }

  /**
   * Same parameter order as the constructor; the result is exposed only as a MembersInjector of
   * PointActivity.
   */
  public static MembersInjector<PointActivity> create(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    return new PointActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, appFeedManagerProvider);
  }

  @Override
  public void injectMembers(PointActivity instance) {
    // The base-class fields go first, so BaseActivity state is set before the subclass-specific
    // manager.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAppFeedManager(instance, appFeedManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires PointActivity.appFeedManager to be non-private and
   * reachable from this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.point.PointActivity.appFeedManager")
  public static void injectAppFeedManager(PointActivity instance, AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }
}
