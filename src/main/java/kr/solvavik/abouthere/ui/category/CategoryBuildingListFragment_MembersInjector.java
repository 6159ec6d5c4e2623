/*
 * Fills the injected fields of a CategoryBuildingListFragment from eleven providers that the
 * constructor stores. injectMembers first passes five values to the static setters of
 * BaseFragment_MembersInjector, which write fields declared on the base class. It then uses this
 * class's own static setters for the six fields that the fragment declares itself. Each provider
 * is asked once per injectMembers call, so whether two fragments share an object depends on that
 * binding's scope and not on this class. The setters assign the fragment's fields directly, so
 * those fields cannot be private.
 */
package kr.solvavik.abouthere.ui.category;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The qualifier names listed here match the qualifier annotations on injectResultActivityDelegate,
 * injectSchemeAction and injectFirebase. Those three values come from qualified bindings, not from
 * plain ones of the same type.
 */
@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
public final class CategoryBuildingListFragment_MembersInjector implements MembersInjector<CategoryBuildingListFragment> {
  // One provider for each injected field. Each is public and final, set once in the constructor
  // and read on every injectMembers call.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // The type arguments fix the delegate to Intent input and ActivityResult output. Its value comes
  // from the binding qualified with ResultActivityForFragment, as the annotation on
  // injectResultActivityDelegate shows.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  // Feeds the fragment's firebase field. The BaseQualifier on injectFirebase chooses which
  // FirebaseAction binding supplies it.
  public final Provider<FirebaseAction> firebaseProvider;

  // Only stores the providers and calls none of them, so no dependency is built until
  // injectMembers runs.
  public CategoryBuildingListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<HackleManager> hackleManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  // Static entry point that returns a new injector on each call. It passes the providers straight
  // to the constructor in the same order.
  public static MembersInjector<CategoryBuildingListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<HackleManager> hackleManagerProvider,
      Provider<FirebaseAction> firebaseProvider) {
    return new CategoryBuildingListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, preferencesManagerProvider, schemeActionProvider, hackleManagerProvider, firebaseProvider);
  }

  // Base-class fields are set before the fragment's own fields, in the order listed. Each get()
  // may build a new object or return a shared one, depending on the binding's scope. The fragment
  // should not rely on any of these fields until this method returns.
  @Override
  public void injectMembers(CategoryBuildingListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // From here on, the setters belong to this class and write fields declared on
    // CategoryBuildingListFragment itself rather than on its base class.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectHackleManager(instance, hackleManagerProvider.get());
    injectFirebase(instance, firebaseProvider.get());
  }

  // Each static setter here assigns exactly one field and does nothing else. The
  // InjectedFieldSignature string names the field that it writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(CategoryBuildingListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment.largeObjectManager")
  public static void injectLargeObjectManager(CategoryBuildingListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment.preferencesManager")
  public static void injectPreferencesManager(CategoryBuildingListFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // Carries BaseQualifier, so the ISchemeAction received here is the one bound under that
  // qualifier, not any unqualified ISchemeAction binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(CategoryBuildingListFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment.hackleManager")
  public static void injectHackleManager(CategoryBuildingListFragment instance,
      HackleManager hackleManager) {
    instance.hackleManager = hackleManager;
  }

  // The last setter that injectMembers calls. It takes the FirebaseAction bound under
  // BaseQualifier and writes it straight into the fragment's firebase field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.category.CategoryBuildingListFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(CategoryBuildingListFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
