/*
 * Fills a SetNickNameFragment's injectable fields from six providers. Five go into fields
 * inherited from the base fragment through BaseFragment_MembersInjector's static setters, and one
 * goes into SetNickNameFragment's own firebaseAnalyticsManager. Providers are kept from
 * construction and called only in injectMembers, so every injection fetches fresh values from
 * them; instance sharing depends on the bindings behind the providers.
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

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SetNickNameFragment_MembersInjector implements MembersInjector<SetNickNameFragment> {
  /**
   * Held as a provider, so the value is resolved only when injectMembers runs.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public SetNickNameFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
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
   * Static entry used by the component, equivalent to calling the constructor with the same
   * argument order.
   */
  public static MembersInjector<SetNickNameFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SetNickNameFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(SetNickNameFragment instance) {
    // Inherited fields first, subclass field last. Each provider is queried right before its
    // assignment, so an exception stops the remaining assignments.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  /**
   * Direct field write that needs the field to be non-private. BaseQualifier mirrors the field's
   * qualifier, choosing that FirebaseAction binding.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.signup.SetNickNameFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(SetNickNameFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
