/*
 * Fills a PinAuthFragment's injected fields from six Providers given at construction.
 * injectMembers draws one value from each provider. It first sets the five fields inherited from
 * the base fragment through BaseFragment_MembersInjector's static setters. It then sets the
 * fragment's own firebaseAnalyticsManager field. The static injectFirebaseAnalyticsManager setter
 * can also be called by itself to set only that field.
 */
package kr.solvavik.abouthere.ui.login.auth;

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
public final class PinAuthFragment_MembersInjector implements MembersInjector<PinAuthFragment> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks them again; whether
   * the same object comes back depends on how each binding is scoped.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public PinAuthFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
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
   * Static entry point taking the providers in the same order as the constructor; it returns the
   * injector typed as MembersInjector<PinAuthFragment>.
   */
  public static MembersInjector<PinAuthFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new PinAuthFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(PinAuthFragment instance) {
    // Inherited fields are assigned through BaseFragment_MembersInjector's setters rather than
    // directly here.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The subclass's own field is set last, after all five inherited fields.
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.auth.PinAuthFragment.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(PinAuthFragment instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
