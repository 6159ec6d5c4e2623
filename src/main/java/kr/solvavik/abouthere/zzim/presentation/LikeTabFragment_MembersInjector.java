/*
 * Fills LikeTabFragment's injected fields from six providers held since construction.
 * injectMembers sets the five fields declared on the base fragment through
 * BaseFragment_MembersInjector, then the fragment's own resultActivityDelegate, which is bound
 * under the ResultActivityForFragment qualifier.
 */
package kr.solvavik.abouthere.zzim.presentation;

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

/**
 * Records ResultActivityForFragment as the qualifier this injector relies on, matching the
 * annotation on injectResultActivityDelegate.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForFragment")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LikeTabFragment_MembersInjector implements MembersInjector<LikeTabFragment> {
  // Providers, not instances, are stored; nothing is fetched until injectMembers runs.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // Each argument is kept as-is in a final field; the injector holds no other state.
  public LikeTabFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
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

  // Static entry point that forwards all six providers to the constructor in the same order and
  // returns the injector as the MembersInjector interface.
  public static MembersInjector<LikeTabFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new LikeTabFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(LikeTabFragment instance) {
    // get() is called on each injection, so whether the fragment receives a shared or a fresh
    // object depends on how each binding is scoped, not on this class.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The fragment's own field is set last, after every base-class field is populated.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  // Assigns the field directly, so resultActivityDelegate has to stay visible to this package; the
  // qualifier annotation marks which binding of IResultActivityDelegate is meant.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.LikeTabFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(LikeTabFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
