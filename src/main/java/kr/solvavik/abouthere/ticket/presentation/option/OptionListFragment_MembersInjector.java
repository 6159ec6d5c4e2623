/*
 * Fills an OptionListFragment's injectable fields from three stored providers. injectMembers reads
 * each provider once per call. The app config and toast manager go to
 * BaseFragment_MembersInjector's setters for the fields on the base fragment, and the analytics
 * value goes into the fragment's own analyticsManager field.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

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
public final class OptionListFragment_MembersInjector implements MembersInjector<OptionListFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  /**
   * Keeps the providers unread until injectMembers, so construction resolves nothing.
   */
  public OptionListFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  public static MembersInjector<OptionListFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new OptionListFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsActionProvider);
  }

  @Override
  public void injectMembers(OptionListFragment instance) {
    // Base-fragment fields are set first, so a get() that throws here leaves analyticsManager
    // unassigned.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.option.OptionListFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(OptionListFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
