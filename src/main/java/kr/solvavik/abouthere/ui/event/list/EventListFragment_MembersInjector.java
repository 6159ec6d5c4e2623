/*
 * Fills the dependency fields of an EventListFragment from three providers held by this injector.
 * Each injectMembers call asks every provider for a value and assigns it. The app config and toast
 * manager go through BaseFragment_MembersInjector because those fields belong to the base
 * fragment. The analytics manager is written through this class's own static helper.
 */
package kr.solvavik.abouthere.ui.event.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public EventListFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<EventListFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EventListFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    // Base-fragment fields are set before the fragment's own field. Each get() runs on every
    // injection, so whether instances are shared depends on each provider's binding.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Being static, this can be called without an injector instance, as injectMembers does. The
   * annotation names the field it writes.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.event.list.EventListFragment.analyticsManager")
  public static void injectAnalyticsManager(EventListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
