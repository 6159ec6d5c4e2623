/*
 * Fills the injected fields of an AcceptTermsFragment from six providers held since construction.
 * injectMembers first sets the five fields that belong to the base fragment through
 * BaseFragment_MembersInjector, then the fragment's own firebaseAnalyticsManager. Each field takes
 * whatever its provider returns at injection time, so whether instances are shared between
 * fragments depends on how each type is bound, not on this class.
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
 * Records the qualifier used by the fragment's own injected field, so the FirebaseAction binding
 * is matched by that qualifier.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class AcceptTermsFragment_MembersInjector implements MembersInjector<AcceptTermsFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public AcceptTermsFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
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
   * Same as the constructor but typed as the MembersInjector interface, which is what callers
   * hold.
   */
  public static MembersInjector<AcceptTermsFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new AcceptTermsFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(AcceptTermsFragment instance) {
    // Base-class fields are written before the subclass field, and each get() is called now, once
    // per injected fragment.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The only field declared on AcceptTermsFragment itself, so it goes through this class's own
    // static helper.
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  /**
   * BaseQualifier means the FirebaseAction bound with that qualifier is used, not an unqualified
   * one. The field is assigned directly, so it cannot be private in AcceptTermsFragment.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.signup.AcceptTermsFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(AcceptTermsFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
