/*
 * Fills the injected fields of a CompleteSignUpFragment from six providers kept since
 * construction. injectMembers sets the five base-fragment fields through
 * BaseFragment_MembersInjector first and then the fragment's own firebaseAnalyticsManager. Values
 * come from the providers at injection time, so the same instance is shared across fragments only
 * if its type is bound to a scope.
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

/**
 * Lists the qualifier carried by the fragment's own injected field, so the matching qualified
 * FirebaseAction binding is the one supplied.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class CompleteSignUpFragment_MembersInjector implements MembersInjector<CompleteSignUpFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Keeps the six providers without calling them; the dependencies are resolved later, per
   * fragment, in injectMembers.
   */
  public CompleteSignUpFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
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
   * Equivalent to the constructor, returned as the MembersInjector interface that callers use.
   */
  public static MembersInjector<CompleteSignUpFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new CompleteSignUpFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(CompleteSignUpFragment instance) {
    // The order is base class first, then subclass; each get() runs here, once for every fragment
    // passed in.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // firebaseAnalyticsManager is the one field declared on CompleteSignUpFragment rather than the
    // base fragment, so it uses the helper below.
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  /**
   * Uses the BaseQualifier-qualified FirebaseAction binding. Assigns the field directly, so the
   * field must stay visible to this package and cannot be private.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.signup.CompleteSignUpFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(CompleteSignUpFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
