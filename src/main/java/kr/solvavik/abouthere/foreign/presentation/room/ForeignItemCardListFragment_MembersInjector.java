/*
 * Injects a ForeignItemCardListFragment's fields from seven providers. injectMembers first fills
 * the six fields the fragment inherits from ComposeBaseFragment through that class's static
 * setters. It then sets the fragment's own resultActivityDelegate. Each provider is asked for a
 * value once per injectMembers call, in the order the fields are listed.
 */
package kr.solvavik.abouthere.foreign.presentation.room;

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
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment_MembersInjector;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForFragment")
@DaggerGenerated
public final class ForeignItemCardListFragment_MembersInjector implements MembersInjector<ForeignItemCardListFragment> {
  /**
   * Nothing here caches a value; whether a provider hands back a shared or a new object on each
   * get depends on how its type is bound.
   */
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider fails only when
   * injectMembers calls it.
   */
  public ForeignItemCardListFragment_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Same result as calling the constructor, offered as a static entry point.
   */
  public static MembersInjector<ForeignItemCardListFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new ForeignItemCardListFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, resultActivityDelegateProvider);
  }

  /**
   * Reusing ComposeBaseFragment_MembersInjector's setters means the inherited fields are filled
   * exactly as for any other subclass of that base.
   */
  @Override
  public void injectMembers(ForeignItemCardListFragment instance) {
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Assigns the field directly, so resultActivityDelegate must be visible from this package. The
   * qualifier annotation matches the QualifierMetadata on the class and marks this delegate as the
   * binding under ResultActivityForFragment rather than an unqualified one.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(ForeignItemCardListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
