/*
 * Fills RentHomeFragment's injected fields from nine providers held since construction.
 * injectMembers asks each provider once per call and assigns the results in a fixed order. First
 * come the five fields that the base fragment owns, set through BaseFragment_MembersInjector. Then
 * come the four fields declared on RentHomeFragment itself, set through this class's static
 * setters. Whether a call yields a new or a shared instance depends on how each provider is bound.
 * The qualifier metadata names the two qualifiers that pick the bindings for the result-activity
 * delegate and the scheme action.
 */
package kr.solvavik.abouthere.ui.rent;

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
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class RentHomeFragment_MembersInjector implements MembersInjector<RentHomeFragment> {
  // Feeds the base-class field set by injectAnalyticsManager, so the provider and setter names
  // differ.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  // Bound under @ResultActivityForFragment, which selects the Intent-to-ActivityResult delegate
  // meant for fragments.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Parameter order is positional and must match the argument order in create(). Every provider
  // type here differs, so a swap would not compile.
  public RentHomeFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // Static shortcut that only forwards the same nine providers, in the same order, to the
  // constructor.
  public static MembersInjector<RentHomeFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new RentHomeFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, resultActivityDelegateProvider, largeObjectManagerProvider, preferencesManagerProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(RentHomeFragment instance) {
    // The base-fragment fields are set first, using the base class's own static setters because
    // those fields are declared on the base fragment.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The fields declared on RentHomeFragment are set through the setters below, each doing one
    // direct field assignment.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // The signature annotation records the target field. The qualifier marks which delegate binding
  // fills it, and it must match the qualifier on the field in RentHomeFragment.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rent.RentHomeFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(RentHomeFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Direct assignment works only because the field is visible from this package.
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rent.RentHomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(RentHomeFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rent.RentHomeFragment.preferencesManager")
  public static void injectPreferencesManager(RentHomeFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // BaseQualifier picks which ISchemeAction binding is injected. A field with a different
  // qualifier would not match this setter's binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.rent.RentHomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(RentHomeFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
