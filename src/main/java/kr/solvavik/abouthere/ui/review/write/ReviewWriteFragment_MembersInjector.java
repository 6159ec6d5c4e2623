/*
 * Fills the injected fields of ReviewWriteFragment from six providers. injectMembers first sets
 * the base fragment's two fields through BaseFragment_MembersInjector, then the four fields
 * ReviewWriteFragment declares, calling each provider's get once per injection. Each static inject
 * method writes a single field and works alone, which is why each names its field in full and
 * carries any qualifier the binding needs.
 */
package kr.solvavik.abouthere.ui.review.write;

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
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class ReviewWriteFragment_MembersInjector implements MembersInjector<ReviewWriteFragment> {
  /**
   * Holding providers rather than values means each injectMembers call asks again; whether the
   * object is new or shared is up to each binding's scope.
   */
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public ReviewWriteFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static path the component uses instead of the constructor; providers are kept in the order
   * given.
   */
  public static MembersInjector<ReviewWriteFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new ReviewWriteFragment_MembersInjector(appConfigProvider, toastManagerProvider, permissionManagerProvider, analyticsManagerProvider, userManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(ReviewWriteFragment instance) {
    // The base fragment's fields are set ahead of those ReviewWriteFragment declares.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.write.ReviewWriteFragment.permissionManager")
  public static void injectPermissionManager(ReviewWriteFragment instance,
      PermissionManager permissionManager) {
    // A direct field write, so permissionManager must be visible from this package in
    // ReviewWriteFragment.
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.write.ReviewWriteFragment.analyticsManager")
  public static void injectAnalyticsManager(ReviewWriteFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * BaseQualifier here means the field receives the IUserManager binding tagged with that
   * qualifier.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.write.ReviewWriteFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(ReviewWriteFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * ResultActivityForFragment picks which IResultActivityDelegate binding this field gets.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.write.ReviewWriteFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(ReviewWriteFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
