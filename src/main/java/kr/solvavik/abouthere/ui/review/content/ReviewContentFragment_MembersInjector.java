/*
 * Fills a ReviewContentFragment's six injected fields from providers stored at construction.
 * injectMembers asks each provider for one value and assigns it. The two fields owned by the base
 * fragment go through BaseFragment_MembersInjector, and the four declared on this fragment go
 * through the static setters below. Every call to injectMembers queries every provider again, so
 * whether the same object comes back depends on each binding's scope.
 */
package kr.solvavik.abouthere.ui.review.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.DialogManager;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class ReviewContentFragment_MembersInjector implements MembersInjector<ReviewContentFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * The providers are only stored here; no dependency is resolved until injectMembers runs.
   */
  public ReviewContentFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * This static entry point does the same as the constructor, but callers receive the result typed
   * as MembersInjector.
   */
  public static MembersInjector<ReviewContentFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new ReviewContentFragment_MembersInjector(appConfigProvider, toastManagerProvider, analyticsManagerProvider, userManagerProvider, dialogManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(ReviewContentFragment instance) {
    // Assignments run in this fixed order, base fields first. If a provider's get throws,
    // injection stops partway and the remaining fields keep their previous values.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * Each setter writes directly into the fragment's field, so these fields cannot be private to
   * ReviewContentFragment. The annotation names the field being written.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.content.ReviewContentFragment.analyticsManager")
  public static void injectAnalyticsManager(ReviewContentFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.content.ReviewContentFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(ReviewContentFragment instance, IUserManager userManager) {
    // The value is whatever the caller passes; injectMembers supplies it from userManagerProvider.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.content.ReviewContentFragment.dialogManager")
  public static void injectDialogManager(ReviewContentFragment instance,
      DialogManager dialogManager) {
    // Assigning again replaces the previous manager; nothing checks whether a value is already
    // set.
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.review.content.ReviewContentFragment.largeObjectManager")
  public static void injectLargeObjectManager(ReviewContentFragment instance,
      LargeObjectManager largeObjectManager) {
    // A null argument is stored as is; this setter performs no null check.
    instance.largeObjectManager = largeObjectManager;
  }
}
