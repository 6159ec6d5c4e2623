/*
 * Fills a LoginMainFragment's injectable fields from seven stored providers. injectMembers sets
 * five base-fragment fields through BaseFragment_MembersInjector. It then sets the fragment's own
 * firebaseCrashlytics and firebaseAnalyticsManager fields through the two static inject methods,
 * resolving each provider once per call. Those two fields must come from bindings qualified with
 * BaseQualifier, as the class-level QualifierMetadata and the method annotations record.
 */
package kr.solvavik.abouthere.ui.login;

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
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class LoginMainFragment_MembersInjector implements MembersInjector<LoginMainFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Only stores the providers, so no dependency is built until injectMembers runs.
   */
  public LoginMainFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * Static entry point taking the providers in constructor order and passing them straight
   * through.
   */
  public static MembersInjector<LoginMainFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IFirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new LoginMainFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseCrashlyticsProvider, firebaseActionProvider);
  }

  /**
   * Base fields are set first, then the fragment's own. get() calls run in statement order, and a
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(LoginMainFragment instance) {
    // These five calls write fields declared on the base fragment type.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.LoginMainFragment.firebaseCrashlytics")
  @BaseQualifier
  public static void injectFirebaseCrashlytics(LoginMainFragment instance,
      IFirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  /**
   * The value comes from firebaseActionProvider but lands in the field named
   * firebaseAnalyticsManager, so searching by the provider name will not find the field.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.LoginMainFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(LoginMainFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
