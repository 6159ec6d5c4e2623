/*
 * Fills the injected fields of UserReviewFragment from six providers. injectMembers sets the two
 * fields declared in the base fragment through BaseFragment_MembersInjector, then the four
 * declared on UserReviewFragment itself, calling each provider's get once per injection. Each
 * static inject method writes one field and can be called on its own, so each carries the field's
 * full name and any qualifier it needs.
 */
package kr.solvavik.abouthere.ui.review.user;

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
public final class UserReviewFragment_MembersInjector implements MembersInjector<UserReviewFragment> {
  /**
   * Providers are stored rather than their values, so every injectMembers call asks them again;
   * whether that yields a new or a shared object depends on each binding's scope.
   */
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public UserReviewFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static path the component uses in place of the constructor; the providers are kept in the
   * order given.
   */
  public static MembersInjector<UserReviewFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new UserReviewFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, userManagerProvider, dialogManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(UserReviewFragment instance) {
    // Base-class fields go first, so they are set before the subclass's own fields.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.user.UserReviewFragment.analyticsManager")
  public static void injectAnalyticsManager(UserReviewFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so analyticsManager must be visible from this package in
    // UserReviewFragment.
    instance.analyticsManager = analyticsManager;
  }

  /**
   * BaseQualifier here marks that the field takes the IUserManager binding tagged with that
   * qualifier, not an untagged one.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.user.UserReviewFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(UserReviewFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.user.UserReviewFragment.dialogManager")
  public static void injectDialogManager(UserReviewFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * ResultActivityForFragment selects which IResultActivityDelegate binding this field receives.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.user.UserReviewFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(UserReviewFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
