/*
 * Fills ReviewActivity's injected fields from six providers. Five of them target fields on the
 * BaseActivity side and are set through BaseActivity_MembersInjector's static helpers. The user
 * manager is set directly on ReviewActivity by injectUserManager. Providers are stored at
 * construction and read only in injectMembers, so each injection pulls current values.
 */
package kr.solvavik.abouthere.ui.review;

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

@DaggerGenerated
public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public ReviewActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static entry point returning the injector as a MembersInjector; like the constructor, it calls
   * no provider.
   */
  public static MembersInjector<ReviewActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider) {
    return new ReviewActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    // Each get() is called once per injection, so injecting the same activity twice fetches values
    // again from every provider.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // userManager belongs to ReviewActivity itself rather than the base class, so it is set
    // through this class's own helper.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.ReviewActivity.userManager")
  @BaseQualifier
  public static void injectUserManager(ReviewActivity instance, IUserManager userManager) {
    instance.userManager = userManager;
  }
}
