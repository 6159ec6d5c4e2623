/*
 * Fills the injectable fields of a SignOutFragment from seven providers. injectMembers first sets
 * the five fields declared on the base fragment through BaseFragment_MembersInjector, then the two
 * declared on SignOutFragment through the static helpers here, which can also be called alone to
 * set one field. Each provider is asked for a value once per injectMembers call; the binding's
 * scope, not this class, decides whether that value is new or shared.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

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

/**
 * Lists BaseQualifier because the schemeAction field is injected under that qualifier; the other
 * fields carry none.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SignOutFragment_MembersInjector implements MembersInjector<SignOutFragment> {
  /**
   * Each provider field is stored as given by the constructor and read again on every
   * injectMembers call.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public SignOutFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order as the fields they
   * fill.
   */
  public static MembersInjector<SignOutFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new SignOutFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, largeObjectManagerProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(SignOutFragment instance) {
    // The AnalyticsAction value is stored through injectAnalyticsManager; base fields are all set
    // before the subclass fields.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private; the annotation records which field
   * this method sets.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.signout.SignOutFragment.largeObjectManager")
  public static void injectLargeObjectManager(SignOutFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * Marked BaseQualifier so the ISchemeAction bound under that qualifier, not an unqualified one,
   * is passed here.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.myinfo.signout.SignOutFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SignOutFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
