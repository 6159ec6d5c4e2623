/*
 * Populates a ForeignPlaceDetailComposeFragment with nine dependencies taken from providers. The
 * first six go to fields inherited from the compose base fragment and are written through
 * ComposeBaseFragment_MembersInjector. The other three, a result-activity delegate, a large-object
 * manager and a Firebase action, are assigned to the fragment's own fields by the static helpers
 * at the bottom. The create method builds the injector, and injectMembers reads every provider
 * once per fragment instance.
 */
package kr.solvavik.abouthere.foreign.presentation.detail;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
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

/**
 * Two dependencies are qualified: the delegate by ResultActivityForFragment and the Firebase
 * action by BaseQualifier. Their bindings must carry those qualifiers, or a different binding of
 * the same type would not match.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class ForeignPlaceDetailComposeFragment_MembersInjector implements MembersInjector<ForeignPlaceDetailComposeFragment> {
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Typed to launch with an Intent and receive an ActivityResult back.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // Only stores the providers; nothing is resolved until injectMembers is called.
  public ForeignPlaceDetailComposeFragment_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  public static MembersInjector<ForeignPlaceDetailComposeFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new ForeignPlaceDetailComposeFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, resultActivityDelegateProvider, largeObjectManagerProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(ForeignPlaceDetailComposeFragment instance) {
    // Fills the base-class fields first, then the three fragment fields. Each get call runs at
    // injection time, so the scoping of each binding decides whether instances are shared between
    // fragments.
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // This and the next two calls use local helpers, because these fields are declared on the
    // fragment itself rather than on the base.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
  }

  // The qualifier on this helper records that the injected delegate must be the
  // ResultActivityForFragment binding and not some other IResultActivityDelegate.
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(ForeignPlaceDetailComposeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeFragment.largeObjectManager")
  public static void injectLargeObjectManager(ForeignPlaceDetailComposeFragment instance,
      LargeObjectManager largeObjectManager) {
    // A plain assignment, so the field must not be private, and it is overwritten if injection
    // runs again.
    instance.largeObjectManager = largeObjectManager;
  }

  // BaseQualifier marks that the Firebase action comes from the binding tagged with that
  // qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(ForeignPlaceDetailComposeFragment instance,
      FirebaseAction firebase) {
    // Like the other helpers, this writes the field directly, and renaming the field means
    // changing the annotation above.
    instance.firebase = firebase;
  }
}
