/*
 * Fills a SearchFragment's injected fields from eight providers. The constructor and create only
 * store the providers. Each injectMembers call asks every provider for a value and writes it in
 * order: two BaseFragment fields, then three BaseWebFragment fields, then three fields
 * SearchFragment declares itself. Here the schedule manager belongs to the fragment, whereas the
 * activity gets it through its base web class, and the result delegate uses the fragment-side
 * qualifier.
 */
package kr.solvavik.abouthere.ui.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.base.ui.base.BaseWebFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * There is one provider for each injected field, and they are stored in the same order in which
   * injectMembers reads them.
   */
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IResultActivityDelegate> resultActivityDelegateProvider;

  public SearchFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<TManager> tManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static entry point that does the same work as the constructor and takes its arguments in the
   * same order.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<TManager> tManagerProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IResultActivityDelegate> resultActivityDelegateProvider) {
    return new SearchFragment_MembersInjector(appConfigProvider, toastManagerProvider, tManagerProvider, permissionManagerProvider, largeObjectManagerProvider, scheduleManagerProvider, analyticsManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class fields are written first, and the fragment's own fields follow in the last three
    // steps.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseWebFragment_MembersInjector.injectTManager(instance, tManagerProvider.get());
    BaseWebFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseWebFragment_MembersInjector.injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    // scheduleManager is declared on SearchFragment, so it is set by this class's own helper and
    // not by a base injector.
    injectScheduleManager(instance, scheduleManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Filled from the binding qualified with @ResultActivityForFragment, which is a different
    // qualifier from the one the activity injector uses.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.search.SearchFragment.scheduleManager")
  public static void injectScheduleManager(SearchFragment instance,
      ScheduleManager scheduleManager) {
    // Each helper writes the field directly, so these fields must stay visible to this package.
    instance.scheduleManager = scheduleManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.search.SearchFragment.analyticsManager")
  public static void injectAnalyticsManager(SearchFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.search.SearchFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(SearchFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
