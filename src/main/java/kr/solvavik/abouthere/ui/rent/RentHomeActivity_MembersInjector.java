/*
 * Fills the injectable fields of a RentHomeActivity from six providers. The five fields inherited
 * from the base activity are set through BaseActivity_MembersInjector's static setters. The one
 * field this activity declares, appFeedManager, is set by the static injectAppFeedManager here.
 * The providers are kept from construction, and each injectMembers call asks every provider for a
 * value again, so each provider's scoping decides whether objects are shared.
 */
package kr.solvavik.abouthere.ui.rent;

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
public final class RentHomeActivity_MembersInjector implements MembersInjector<RentHomeActivity> {
  /**
   * The providers are stored but not resolved, so building this injector builds no managers;
   * nothing is fetched until injectMembers runs.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AppFeedManager> appFeedManagerProvider;

  public RentHomeActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AppFeedManager> appFeedManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.appFeedManagerProvider = appFeedManagerProvider;
  }

  /**
   * Static entry point that only forwards the six providers to the constructor, in the same order.
   */
  public static MembersInjector<RentHomeActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AppFeedManager> appFeedManagerProvider) {
    return new RentHomeActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, appFeedManagerProvider);
  }

  @Override
  public void injectMembers(RentHomeActivity instance) {
    // Base-class fields go in first, then this class's own field. Each get() happens just before
    // its assignment, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAppFeedManager(instance, appFeedManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The setter assigns that
   * field directly, so appFeedManager must stay visible from this package for the assignment to
   * compile.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rent.RentHomeActivity.appFeedManager")
  public static void injectAppFeedManager(RentHomeActivity instance,
      AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }
}
