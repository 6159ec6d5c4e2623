/*
 * Fills in OptionFragment's fields from eight Dagger providers. create() or the constructor stores
 * the providers; injectMembers() then calls get() on each one at injection time. The first five
 * values go into fields declared on the base fragment through BaseFragment_MembersInjector, and
 * the last three go into this fragment's own fields through the static inject methods. Those
 * static methods can also be called on their own to set a single field.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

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
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.di.qualifier.ConfigTicket;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.core.remote.network.HeaderConfig;

/**
 * Lists the qualifiers on the injected fields; each qualifier selects which binding of the same
 * type is used.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.qualifier.ConfigTicket"
})
@DaggerGenerated
public final class OptionFragment_MembersInjector implements MembersInjector<OptionFragment> {
  // Each provider is asked for a value only when injectMembers runs, so scoping depends on how
  // each binding is declared.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Supplies the delegate bound under the ResultActivityForFragment qualifier, as the annotation
  // on injectResultActivityDelegate states.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<HeaderConfig> headerConfigProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers.
  public OptionFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<HeaderConfig> headerConfigProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.headerConfigProvider = headerConfigProvider;
  }

  // Static entry point for Dagger components; it returns the same object as calling the
  // constructor.
  public static MembersInjector<OptionFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<HeaderConfig> headerConfigProvider) {
    return new OptionFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, startActivityManagerProvider, headerConfigProvider);
  }

  // Base fields are set first and then this fragment's own fields. Each call to get() happens
  // here, so a provider that fails throws in the middle and leaves the fields that follow unset.
  @Override
  public void injectMembers(OptionFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectConfig(instance, headerConfigProvider.get());
  }

  // Writes straight to the field, so OptionFragment.resultActivityDelegate must be accessible from
  // this package and must not be private.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.option.OptionFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(OptionFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // The BaseQualifier annotation selects which IStartActivityManager binding goes into this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.option.OptionFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(OptionFragment instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // The HeaderConfig bound under ConfigTicket goes into the field named config; HeaderConfig
  // bindings under other qualifiers are not used here.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.option.OptionFragment.config")
  @ConfigTicket
  public static void injectConfig(OptionFragment instance, HeaderConfig config) {
    instance.config = config;
  }
}
