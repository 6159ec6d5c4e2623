/*
 * Fills the injectable fields of a TicketLikeListFragment after it is constructed. Nine Providers
 * are held. injectMembers reads one value from each, sets the five inherited fields through
 * BaseFragment_MembersInjector, and then sets the four fields declared on TicketLikeListFragment
 * through the static methods below. Those methods write the fields directly, so the fields must be
 * visible to this class. Calling injectMembers again repeats all nine provider calls and
 * overwrites every field.
 */
package kr.solvavik.abouthere.zzim.presentation;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;

/**
 * The listed qualifiers correspond to the method annotations below. ResultActivityForFragment
 * marks the result delegate, and BaseQualifier marks the scheme action and the start-activity
 * manager.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class TicketLikeListFragment_MembersInjector implements MembersInjector<TicketLikeListFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // The binding key includes both type arguments and the qualifier. Only an
  // IResultActivityDelegate<Intent, ActivityResult> bound under ResultActivityForFragment
  // satisfies this provider.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  // The providers are stored without being called, so constructing the injector creates no
  // dependency objects.
  public TicketLikeListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  public static MembersInjector<TicketLikeListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    // The nine provider types are all different, so a misplaced argument is rejected at compile
    // time.
    return new TicketLikeListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, schemeActionProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(TicketLikeListFragment instance) {
    // Base-class fields are assigned first, then subclass fields. Each step is an independent
    // assignment, so this order does not alter the resulting values.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // One get() call is made per provider per injection, nine in total. An unscoped binding
    // therefore gives this fragment a new object each time it is injected.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // Static and public so a single field can be set on its own, for example by other wiring code.
  // The field signature string names the exact target field.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.TicketLikeListFragment.largeObjectManager")
  public static void injectLargeObjectManager(TicketLikeListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The method-level qualifier mirrors the one on the field, so the ResultActivityForFragment
  // binding of this delegate type is the one assigned.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.TicketLikeListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(TicketLikeListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // BaseQualifier picks the qualified ISchemeAction binding; an unqualified ISchemeAction binding
  // is not used to fill this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.TicketLikeListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(TicketLikeListFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.zzim.presentation.TicketLikeListFragment.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(TicketLikeListFragment instance,
      IStartActivityManager startActivityManager) {
    // This is the final assignment of injectMembers; once it returns, all nine fields hold the
    // values the providers gave.
    instance.startActivityManager = startActivityManager;
  }
}
