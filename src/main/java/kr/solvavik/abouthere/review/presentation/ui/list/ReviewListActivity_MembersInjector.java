/*
 * Fills the injected fields of a ReviewListActivity from thirteen providers that are held since
 * construction. Each injectMembers call resolves every provider once. The first nine values go
 * through ComposeBaseActivity_MembersInjector into fields of the base activity. The last four go
 * through this class's own static inject methods into ReviewListActivity fields. Those static
 * methods only assign a field, so they can also be called with values obtained elsewhere.
 * Qualifier annotations on three of them select the resultActivityDelegate, schemeAction and
 * startActivityManager bindings.
 */
package kr.solvavik.abouthere.review.presentation.ui.list;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Lists the qualifier annotations that appear on the injected members below, for Dagger's own
 * processing.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ReviewListActivity_MembersInjector implements MembersInjector<ReviewListActivity> {
  // The class stores the providers, not their values, so every injectMembers call asks each one
  // again; whether that yields a shared or a new object depends on how each binding is scoped.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Parameterized with Intent and ActivityResult, the same types that the resultActivityDelegate
  // field of ReviewListActivity declares.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  // Each parameter is stored unchanged and no provider is called here, so nothing is resolved
  // until injectMembers runs.
  public ReviewListActivity_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  // Static entry point that forwards the same thirteen providers, in the same order, to the
  // constructor.
  public static MembersInjector<ReviewListActivity> create(
      Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new ReviewListActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGateWayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, resultActivityDelegateProvider, schemeActionProvider, largeObjectManagerProvider, startActivityManagerProvider);
  }

  // No null check is made here, so each value is assigned exactly as its provider returns it.
  @Override
  public void injectMembers(ReviewListActivity instance) {
    // Base-class fields are set first, through the base activity's own injector, so the
    // ComposeBaseActivity members are in place before the fields specific to ReviewListActivity.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The remaining four fields are declared on ReviewListActivity itself and are set by the
    // static methods below.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // The ResultActivityForActivity qualifier means the delegate comes from the binding registered
  // under that qualifier, not from an unqualified IResultActivityDelegate binding.
  @ResultActivityForActivity
  @InjectedFieldSignature("kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity.resultActivityDelegate")
  public static void injectResultActivityDelegate(ReviewListActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // The field is assigned directly, so it must be visible from this package and cannot be
    // private.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // BaseQualifier selects the ISchemeAction binding declared under that qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(ReviewListActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // No qualifier is used here, so the plain LargeObjectManager binding is injected.
  @InjectedFieldSignature("kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity.largeObjectManager")
  public static void injectLargeObjectManager(ReviewListActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // Like schemeAction, this field takes the BaseQualifier binding, here for IStartActivityManager.
  @InjectedFieldSignature("kr.solvavik.abouthere.review.presentation.ui.list.ReviewListActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(ReviewListActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
