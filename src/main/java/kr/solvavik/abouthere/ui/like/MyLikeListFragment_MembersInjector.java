/*
 * Fills a MyLikeListFragment's injected fields from four providers. The constructor and create
 * only keep the providers; nothing is fetched until injectMembers runs. Each injectMembers call
 * then takes a value from every provider. It sets the app config and toast manager through
 * BaseFragment_MembersInjector, and the analytics and large object managers through the static
 * setters here.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class MyLikeListFragment_MembersInjector implements MembersInjector<MyLikeListFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only this injector, of the two fragment injectors, carries a LargeObjectManager provider.
   */
  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public MyLikeListFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  public static MembersInjector<MyLikeListFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new MyLikeListFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(MyLikeListFragment instance) {
    // Base-class fields are assigned first, then the two fields declared on MyLikeListFragment.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * Static setters assign one field directly without an injector instance; the value is stored
   * exactly as passed.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.like.MyLikeListFragment.analyticsManager")
  public static void injectAnalyticsManager(MyLikeListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The annotation string names the field this setter writes, which is the largeObjectManager
   * field on MyLikeListFragment.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.like.MyLikeListFragment.largeObjectManager")
  public static void injectLargeObjectManager(MyLikeListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
