/*
 * Fills the ticket-review fragment's injected fields from seven providers. Five values are handed
 * to BaseFragment_MembersInjector's static setters for fields declared higher in the hierarchy,
 * and two are set on this fragment's own fields. injectMembers calls get on each provider in a
 * fixed order, so a provider that fails stops injection at that point and leaves the later fields
 * unset.
 */
package kr.solvavik.abouthere.ui.review.ticket;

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
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForFragment")
@DaggerGenerated
public final class TicketReviewFragment_MembersInjector implements MembersInjector<TicketReviewFragment> {
  /**
   * One provider per injected field. Each is stored unchanged and read only inside injectMembers.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  /**
   * Qualified with ResultActivityForFragment, which the class-level QualifierMetadata records.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public TicketReviewFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * Static entry point that wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TicketReviewFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new TicketReviewFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, dialogManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(TicketReviewFragment instance) {
    // The base-class fields come first. Their setters live in BaseFragment_MembersInjector, not on
    // this class.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These two fields are declared on TicketReviewFragment itself, so the static setters below
    // write them directly.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * The BaseQualifier annotation ties this setter to the qualified IDialogManager binding. The
   * field must not be private, because it is assigned directly.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.ticket.TicketReviewFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(TicketReviewFragment instance,
      IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * Receives the delegate bound under ResultActivityForFragment and stores it on the fragment's
   * field.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.ticket.TicketReviewFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(TicketReviewFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
