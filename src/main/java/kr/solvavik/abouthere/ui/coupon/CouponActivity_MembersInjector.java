/*
 * Fills the injected fields of an already constructed CouponActivity. create wraps six providers,
 * and injectMembers takes one value from each and stores it. The first five go through
 * BaseActivity_MembersInjector for fields handled by the base injector. The last goes through
 * injectAppFeedManager for the appFeedManager field of CouponActivity itself. Code that relies on
 * these fields must run after injectMembers.
 */
package kr.solvavik.abouthere.ui.coupon;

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
public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  /**
   * The provider fields are set once in the constructor and read on every injectMembers call.
   */
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AppFeedManager> appFeedManagerProvider;

  public CouponActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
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

  public static MembersInjector<CouponActivity> create(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider) {
    return new CouponActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, appFeedManagerProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Fields handled by the base injector are set before the subclass field. If a provider throws,
    // the sequence stops part way and the fields after it stay as they were.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAppFeedManager(instance, appFeedManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The assignment is a direct field write
   * from the same package, so appFeedManager on CouponActivity must not be private, or this line
   * stops compiling.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.coupon.CouponActivity.appFeedManager")
  public static void injectAppFeedManager(CouponActivity instance,
      AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }
}
