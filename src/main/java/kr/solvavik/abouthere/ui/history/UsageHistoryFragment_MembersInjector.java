/*
 * Fills the injected fields of UsageHistoryFragment from six providers. injectMembers takes one
 * value from each provider in turn. The first five values go through BaseFragment_MembersInjector
 * into fields the fragment inherits, and the last goes into the fragment's own
 * resultActivityDelegate field. The providers are stored as given and queried on every
 * injectMembers call, so whether objects are shared depends on each binding's scope.
 */
package kr.solvavik.abouthere.ui.history;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForFragment")
@DaggerGenerated
public final class UsageHistoryFragment_MembersInjector implements MembersInjector<UsageHistoryFragment> {
  /**
   * Feeds the base injector's injectAnalyticsManager, so the field it fills is the analytics
   * manager, not a field named after AnalyticsAction.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Bound under the ResultActivityForFragment qualifier marked on injectResultActivityDelegate. An
   * unqualified binding of the same delegate type is a different key and would not be used.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public UsageHistoryFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  public static MembersInjector<UsageHistoryFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new UsageHistoryFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(UsageHistoryFragment instance) {
    // Inherited fields are set first and the subclass field last. Each provider's get() is called
    // exactly once per injectMembers call.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.history.UsageHistoryFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(UsageHistoryFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Direct assignment from another class in the package means the field cannot be private.
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
