/*
 * Fills the injectable fields of a ForeignPlaceListFragment from nine providers. injectMembers
 * asks each provider for one value, in a fixed order. The first six values go through
 * ComposeBaseFragment_MembersInjector's static setters. The last three are written by this class's
 * own static setters directly into the fragment's fields. Two of these setters carry qualifiers,
 * ResultActivityForFragment and BaseQualifier, and these select which binding of the shared type
 * is supplied. The injector holds providers rather than values, so each injection gets whatever
 * the bindings return at that moment.
 */
package kr.solvavik.abouthere.foreign.presentation.list;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IUserActionLogManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment_MembersInjector;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ForeignPlaceListFragment_MembersInjector implements MembersInjector<ForeignPlaceListFragment> {
  // Each field holds an unresolved provider and is final, so the set of sources is fixed when the
  // injector is built.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // The delegate is typed on Intent and ActivityResult. The value comes from the binding qualified
  // with ResultActivityForFragment, as the annotation on injectResultActivityDelegate requires.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // This provider feeds the fragment field named gcReportManager. The BaseQualifier on
  // injectGcReportManager selects which IUserActionLogManager binding is used.
  public final Provider<IUserActionLogManager> userActionLogManagerProvider;

  // Stores the providers without calling any of them. Values are only fetched when injectMembers
  // runs.
  public ForeignPlaceListFragment_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
  }

  // Takes the same parameters in the same order as the constructor. It returns a new injector,
  // typed as the MembersInjector interface.
  public static MembersInjector<ForeignPlaceListFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IUserActionLogManager> userActionLogManagerProvider) {
    return new ForeignPlaceListFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, largeObjectManagerProvider, resultActivityDelegateProvider, userActionLogManagerProvider);
  }

  // The ComposeBaseFragment setters run first, then this fragment's own three fields. Each
  // provider's get() is called once per injection. If one of them throws, the fields that follow
  // it stay unset.
  @Override
  public void injectMembers(ForeignPlaceListFragment instance) {
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Direct field writes from here on, through the static setters below.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectGcReportManager(instance, userActionLogManagerProvider.get());
  }

  // Static, so a caller can set this field without an injector instance. The body assigns the
  // field directly, so the field must be visible from this package.
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListFragment.largeObjectManager")
  public static void injectLargeObjectManager(ForeignPlaceListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The ResultActivityForFragment qualifier ties this parameter to that specific delegate binding,
  // not to any other IResultActivityDelegate.
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(ForeignPlaceListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Stores the BaseQualifier-bound IUserActionLogManager in the field named gcReportManager.
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListFragment.gcReportManager")
  @BaseQualifier
  public static void injectGcReportManager(ForeignPlaceListFragment instance,
      IUserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }
}
