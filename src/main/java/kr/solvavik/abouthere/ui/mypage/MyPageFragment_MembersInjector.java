/*
 * Fills MyPageFragment's injected fields from eight providers. The two fields declared on the base
 * fragment are set through BaseFragment_MembersInjector, and the six declared on MyPageFragment
 * are set through this class's own static setters. The component builds the injector with create
 * and calls injectMembers once for each fragment instance.
 */
package kr.solvavik.abouthere.ui.mypage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.AppFeedManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class MyPageFragment_MembersInjector implements MembersInjector<MyPageFragment> {
  /**
   * Each provider decides whether get returns a shared or a new object; this class only calls get.
   */
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<AppFeedManager> appFeedManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public MyPageFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appFeedManagerProvider = appFeedManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; swapping two
   * providers of the same type would compile but inject the wrong objects.
   */
  public static MembersInjector<MyPageFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AppFeedManager> appFeedManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new MyPageFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, permissionManagerProvider, userManagerProvider, appFeedManagerProvider, largeObjectManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(MyPageFragment instance) {
    // Base-class fields are set first, then the subclass's own, each with one fresh get per call,
    // so injecting twice would replace every field.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppFeedManager(instance, appFeedManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * The setter writes the field directly, so the field must not be private and must be visible
   * from this package; the annotation records the field it targets.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.mypage.MyPageFragment.analyticsManager")
  public static void injectAnalyticsManager(MyPageFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.mypage.MyPageFragment.permissionManager")
  public static void injectPermissionManager(MyPageFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * The qualifier picks which IUserManager binding this field receives; the provider must be bound
   * under that same qualifier.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.mypage.MyPageFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(MyPageFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.mypage.MyPageFragment.appFeedManager")
  public static void injectAppFeedManager(MyPageFragment instance, AppFeedManager appFeedManager) {
    instance.appFeedManager = appFeedManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.mypage.MyPageFragment.largeObjectManager")
  public static void injectLargeObjectManager(MyPageFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * The qualifier selects the result-activity delegate bound for fragments rather than any other
   * IResultActivityDelegate binding.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.mypage.MyPageFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(MyPageFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
