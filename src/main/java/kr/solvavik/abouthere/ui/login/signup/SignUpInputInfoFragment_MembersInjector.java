/*
 * Sets the injectable members of a SignUpInputInfoFragment from six Providers held in final
 * fields. injectMembers takes one value from each Provider. It writes five of them through
 * BaseFragment_MembersInjector's static setters for the members the fragment inherits, and the
 * sixth through this class's own injectFirebaseAnalyticsManager. Every call to injectMembers asks
 * each Provider again, so whether a fragment gets shared or new objects depends on how those
 * bindings are scoped.
 */
package kr.solvavik.abouthere.ui.login.signup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class SignUpInputInfoFragment_MembersInjector implements MembersInjector<SignUpInputInfoFragment> {
  /**
   * There is one Provider per injected member. The constructor and create take them in this same
   * order, so callers must pass them by position in that order.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public SignUpInputInfoFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<SignUpInputInfoFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FirebaseAction> firebaseActionProvider) {
    return new SignUpInputInfoFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(SignUpInputInfoFragment instance) {
    // The inherited members are set first, in this order, and the fragment's own member last. Each
    // get() runs just before its setter, so a Provider that throws leaves the earlier members
    // already assigned.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.signup.SignUpInputInfoFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(SignUpInputInfoFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
