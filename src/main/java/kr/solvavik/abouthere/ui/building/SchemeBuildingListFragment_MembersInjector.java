/*
 * Fills the injectable fields of SchemeBuildingListFragment from ten Providers passed in at
 * construction. injectMembers pulls one value from each provider and writes it. The five fields
 * declared on the base fragment go through BaseFragment_MembersInjector, then the five declared on
 * this fragment go through the static setters below. Every injectMembers call asks each provider
 * again, so whether an object is shared or fresh depends on its binding's scope. The qualifier
 * metadata records that some bindings are chosen by ResultActivityForFragment and BaseQualifier.
 */
package kr.solvavik.abouthere.ui.building;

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
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
public final class SchemeBuildingListFragment_MembersInjector implements MembersInjector<SchemeBuildingListFragment> {
  // Providers are stored unresolved; nothing is fetched until injectMembers runs.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Resolved from the ResultActivityForFragment-qualified binding, not from an unqualified
  // delegate of the same type.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  // This provider and firebaseProvider both resolve BaseQualifier-qualified bindings.
  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<FirebaseAction> firebaseProvider;

  // create forwards its arguments to this constructor by position, so the two parameter lists must
  // stay in the same order.
  public SchemeBuildingListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.firebaseProvider = firebaseProvider;
  }

  // Returns a new injector on each call, typed as the MembersInjector interface.
  public static MembersInjector<SchemeBuildingListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider, Provider<FirebaseAction> firebaseProvider) {
    return new SchemeBuildingListFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, preferencesManagerProvider, schemeActionProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(SchemeBuildingListFragment instance) {
    // Base-class fields are written first, so superclass state is complete before this fragment's
    // own fields are set.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // From here on the fields belong to SchemeBuildingListFragment itself. Each get() runs just
    // before its setter, so a provider that throws leaves the earlier fields set and the later
    // ones unset.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectFirebase(instance, firebaseProvider.get());
  }

  // Writes the field directly, so the field must not be private. The qualifier marks which
  // delegate binding it receives.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SchemeBuildingListFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(SchemeBuildingListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // A plain, unqualified field write with no checks; calling it again overwrites the previous
  // value.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SchemeBuildingListFragment.largeObjectManager")
  public static void injectLargeObjectManager(SchemeBuildingListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SchemeBuildingListFragment.preferencesManager")
  public static void injectPreferencesManager(SchemeBuildingListFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // Takes the BaseQualifier binding of ISchemeAction, not any unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SchemeBuildingListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SchemeBuildingListFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // Also qualified with BaseQualifier, matching firebaseProvider above.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SchemeBuildingListFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(SchemeBuildingListFragment instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
