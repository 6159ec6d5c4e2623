/*
 * Fills a RealReviewFragment's injectable fields from six providers stored at construction. On
 * each injectMembers call, get is called once on every provider. The first two values go through
 * the base fragment's injector methods, and the rest go through this class's static setters, which
 * assign the fragment's fields directly. The setters are public and static, so they can be called
 * without an instance.
 */
package kr.solvavik.abouthere.ui.review.real;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.DialogManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class RealReviewFragment_MembersInjector implements MembersInjector<RealReviewFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  /**
   * Providers are only stored here and are not called until injectMembers. Each injection
   * therefore receives whatever get returns at that time, fresh or shared depending on the
   * binding.
   */
  public RealReviewFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  public static MembersInjector<RealReviewFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new RealReviewFragment_MembersInjector(appConfigProvider, toastManagerProvider, userManagerProvider, dialogManagerProvider, analyticsManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(RealReviewFragment instance) {
    // App config and toast manager are fields of the base fragment, so their setters live in
    // BaseFragment_MembersInjector. Base-class fields are set before this class's own fields.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * The qualifier selects which IUserManager binding fills this field; the setter only assigns it.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.real.RealReviewFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(RealReviewFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.real.RealReviewFragment.dialogManager")
  public static void injectDialogManager(RealReviewFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.real.RealReviewFragment.analyticsManager")
  public static void injectAnalyticsManager(RealReviewFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The qualifier selects the fragment-specific IResultActivityDelegate binding rather than
   * another binding of the same type.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.real.RealReviewFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(RealReviewFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
