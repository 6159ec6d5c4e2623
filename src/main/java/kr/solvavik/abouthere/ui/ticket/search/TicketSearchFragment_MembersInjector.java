/*
 * Fills a TicketSearchFragment's injected fields from three providers. App config and the toast
 * manager go through the base fragment's injector helpers, while the analytics action is written
 * straight to the fragment's own analyticsManager field. Each provider's get() is called on every
 * injectMembers call, so whether instances are shared depends on how each binding is scoped.
 */
package kr.solvavik.abouthere.ui.ticket.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@DaggerGenerated
public final class TicketSearchFragment_MembersInjector implements MembersInjector<TicketSearchFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public TicketSearchFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  public static MembersInjector<TicketSearchFragment> create(
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new TicketSearchFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsActionProvider);
  }

  @Override
  public void injectMembers(TicketSearchFragment instance) {
    // Inherited fields are set before the subclass field, so the base fragment's dependencies are
    // in place first.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsActionProvider.get());
  }

  /**
   * BaseQualifier selects the qualified AnalyticsAction binding, and the direct field write means
   * analyticsManager must be visible from this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.ticket.search.TicketSearchFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(TicketSearchFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
