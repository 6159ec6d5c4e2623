/*
 * Fills the injected fields of a ChangePasswordFragment from seven providers. Five of them set
 * fields inherited from the base fragment through BaseFragment_MembersInjector's static setters.
 * The other two set the fragment's own schemeAction and largeObjectManager fields through this
 * class's static setters. create and the constructor only store the providers, and each
 * injectMembers call asks every provider for a fresh value.
 */
package kr.solvavik.abouthere.ui.myinfo.password;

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
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * There is one provider per injected field, and injectMembers reads them in the same order that
   * they are declared.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, schemeActionProvider, largeObjectManagerProvider);
  }

  /**
   * Base-class fields are written first, then the fragment's own. If a provider throws from get(),
   * the sequence stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(ChangePasswordFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  /**
   * The setter is static, so any caller can set this field on a given instance without building an
   * injector.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.password.ChangePasswordFragment.largeObjectManager")
  public static void injectLargeObjectManager(ChangePasswordFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
