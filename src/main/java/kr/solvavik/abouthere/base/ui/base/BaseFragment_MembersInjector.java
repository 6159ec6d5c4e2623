/*
 * Dagger members injector that sets five fields on an existing BaseFragment: three under
 * BaseQualifier, then two without a qualifier. create stores one provider per field, and
 * injectMembers resolves and assigns them in that order. The public static setters are also called
 * by the BaseBindingMapFragment and BaseBindingGoogleMapFragment injectors for the fields those
 * fragments inherit.
 */
package kr.solvavik.abouthere.base.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;

/**
 * Names BaseQualifier, matching the three setters below that carry it.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public BaseFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. Each parameter has a distinct
   * Provider type, so a swapped argument fails to compile.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider) {
    return new BaseFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Providers are resolved lazily here, once per injection. A throw from any get leaves the
    // earlier fields set and the later ones untouched.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Called from injectMembers here and from the subclass injectors, so changing its signature
   * breaks those callers.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(BaseFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(BaseFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(BaseFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Unqualified setter. The subclass injectors pass their own ToastManager provider's value into
   * it.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseFragment.toastManager")
  public static void injectToastManager(BaseFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseFragment.eventBus")
  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
