/*
 * Performs field injection for ResetPasswordFragment from eight providers held since construction.
 * injectMembers first fills the five fields inherited from the base fragment through
 * BaseFragment_MembersInjector. It then sets the three fields declared on ResetPasswordFragment
 * itself through this class's static inject methods. Every provider is asked for a value on each
 * injectMembers call, so the instances received depend on how each binding is scoped. The static
 * setters also let other code assign a single field directly.
 */
package kr.solvavik.abouthere.ui.login.password;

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
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Only stores the providers; no value is resolved until injectMembers runs.
  public ResetPasswordFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  // Static entry point that returns the same result as the constructor, typed as the
  // MembersInjector interface.
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new ResetPasswordFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseActionProvider, schemeActionProvider, largeObjectManagerProvider);
  }

  // Each call pulls values from all eight providers in turn, so calling it twice reassigns every
  // field.
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The inherited fields are set first, through the base fragment's injector, before the
    // subclass's own fields.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These three fields are written directly on the instance, so they must stay non-private and
    // visible from this package.
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  // The qualifier here mirrors the field's qualifier, so the value comes from the @BaseQualifier
  // FirebaseAction binding rather than an unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.password.ResetPasswordFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(ResetPasswordFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  // Same pattern: the ISchemeAction is taken from its @BaseQualifier binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.password.ResetPasswordFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(ResetPasswordFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // No qualifier is given, so the plain LargeObjectManager binding is used.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.password.ResetPasswordFragment.largeObjectManager")
  public static void injectLargeObjectManager(ResetPasswordFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
