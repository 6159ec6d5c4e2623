/*
 * Fills a TicketWriteReviewFragment's injected fields from seven providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * calls get on each provider in turn. It hands the first five values to
 * BaseFragment_MembersInjector for the base fragment's fields, then sets resultActivityDelegate
 * and permissionManager through this class's two static helpers.
 */
package kr.solvavik.abouthere.ui.review.ticket.write;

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
import kr.solvavik.abouthere.permission.PermissionManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForFragment")
@DaggerGenerated
public final class TicketWriteReviewFragment_MembersInjector implements MembersInjector<TicketWriteReviewFragment> {
  /**
   * Each provider is stored as given; get is called on it only inside injectMembers, once per
   * injection.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * This dependency is bound under the ResultActivityForFragment qualifier, matching the
   * annotation on injectResultActivityDelegate and the class-level metadata.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public TicketWriteReviewFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<TicketWriteReviewFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // Same as calling the constructor; the argument order must match the parameter order exactly,
    // since all seven are passed positionally.
    return new TicketWriteReviewFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(TicketWriteReviewFragment instance) {
    // Fields are filled strictly in this order, so a provider that throws leaves every later field
    // unset.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // After the five base-fragment fields, this sets the two fields TicketWriteReviewFragment
    // declares itself.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  @ResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewFragment.resultActivityDelegate")
  public static void injectResultActivityDelegate(TicketWriteReviewFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // A direct field assignment, so the field must stay visible from this package; making it
    // private would stop this from compiling.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.ticket.write.TicketWriteReviewFragment.permissionManager")
  public static void injectPermissionManager(TicketWriteReviewFragment instance,
      PermissionManager permissionManager) {
    // Plain assignment with no null check; whatever the provider returned is stored as is.
    instance.permissionManager = permissionManager;
  }
}
