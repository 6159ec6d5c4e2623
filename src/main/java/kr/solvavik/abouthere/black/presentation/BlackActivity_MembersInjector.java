/*
 * Fills the injected fields of a BlackActivity from six Providers. The constructor or the static
 * create method stores the providers once, and each injectMembers call then asks every provider
 * for a value with get() and assigns it to the activity. Five of the values go through
 * BaseActivity_MembersInjector's static setters, for fields the activity inherits. The
 * AnalyticsAction goes into BlackActivity's own analyticsManager field through
 * injectAnalyticsManager.
 */
package kr.solvavik.abouthere.black.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;

@DaggerGenerated
public final class BlackActivity_MembersInjector implements MembersInjector<BlackActivity> {
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public BlackActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  /**
   * Builds the same object as the constructor but returns it typed as the MembersInjector
   * interface, so callers need not refer to this concrete class.
   */
  public static MembersInjector<BlackActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new BlackActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, analyticsActionProvider);
  }

  @Override
  public void injectMembers(BlackActivity instance) {
    // Inherited fields are set first, in the order brazeManager, appConfig, dialogManager,
    // preferencesManager, toastManager, and the subclass field last. Each get() runs inside this
    // call, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.BlackActivity.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(BlackActivity instance,
      AnalyticsAction analyticsManager) {
    // Direct field assignment, so analyticsManager must stay visible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
