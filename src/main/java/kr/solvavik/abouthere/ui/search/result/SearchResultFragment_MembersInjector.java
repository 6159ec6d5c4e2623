/*
 * Fills the injected fields of the search result fragment from five providers. Each injectMembers
 * call takes one instance from every provider and assigns it. The first two go through the base
 * fragment's injector and the other three through the static helpers here. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs.
 */
package kr.solvavik.abouthere.ui.search.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  public final Provider<IAppConfig> appConfig;

  public final Provider<ToastManager> toastManager;

  public final Provider<AnalyticsManager> analyticsManager;

  public final Provider<IResultActivityDelegate> resultActivityDelegate;

  public final Provider<LargeObjectManager> largeObjectManager;

  public SearchResultFragment_MembersInjector(Provider<IAppConfig> appConfig,
      Provider<ToastManager> toastManager, Provider<AnalyticsManager> analyticsManager,
      Provider<IResultActivityDelegate> resultActivityDelegate,
      Provider<LargeObjectManager> largeObjectManager) {
    this.appConfig = appConfig;
    this.toastManager = toastManager;
    this.analyticsManager = analyticsManager;
    this.resultActivityDelegate = resultActivityDelegate;
    this.largeObjectManager = largeObjectManager;
  }

  public static MembersInjector<SearchResultFragment> create(Provider<IAppConfig> appConfig,
      Provider<ToastManager> toastManager, Provider<AnalyticsManager> analyticsManager,
      Provider<IResultActivityDelegate> resultActivityDelegate,
      Provider<LargeObjectManager> largeObjectManager) {
    return new SearchResultFragment_MembersInjector(appConfig, toastManager, analyticsManager, resultActivityDelegate, largeObjectManager);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Base-class fields are set first, then the fragment's own. Each get() may return a new or a
    // shared instance, depending on how that binding is scoped.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfig.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManager.get());
    injectAnalyticsManager(instance, analyticsManager.get());
    injectResultActivityDelegate(instance, resultActivityDelegate.get());
    injectLargeObjectManager(instance, largeObjectManager.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.search.result.SearchResultFragment.analyticsManager")
  public static void injectAnalyticsManager(SearchResultFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct field assignment, so the fragment's field must not be private. A renamed field must
    // also be renamed in the signature annotation above.
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The qualifier selects which IResultActivityDelegate binding is meant. The provider passed in
   * must come from the binding with the same qualifier.
   */
  @ResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.search.result.SearchResultFragment.resultActivityDelegate")
  public static void injectResultActivityDelegate(SearchResultFragment instance,
      IResultActivityDelegate resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.search.result.SearchResultFragment.largeObjectManager")
  public static void injectLargeObjectManager(SearchResultFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
