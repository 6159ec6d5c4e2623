/*
 * Fills the injected fields of an EliteBuildingListFragment. The constructor captures eight
 * providers. injectMembers takes one value from each. It hands the first five to the base
 * fragment's injector and writes the last three directly into this fragment's own fields through
 * the static inject methods. Those static methods can also be called on their own, so a caller
 * that already holds a value can set that one field without building the injector.
 */
package kr.solvavik.abouthere.ui.elite;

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

/**
 * Lists the two qualifiers used by the qualified bindings below: the result-delegate binding and
 * the scheme-action binding.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EliteBuildingListFragment_MembersInjector implements MembersInjector<EliteBuildingListFragment> {
  // There is one provider per injected field. Each is asked for a value only inside injectMembers,
  // so the provider decides whether calls return the same object or a new one.
  public final Provider<AnalyticsAction> analyticsAction;

  public final Provider<IUserManager> userManager;

  public final Provider<IAppConfig> appConfig;

  public final Provider<ToastManager> toastManager;

  public final Provider<EventBus> eventBus;

  public final Provider<LargeObjectManager> largeObjectManager;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate;

  public final Provider<ISchemeAction> schemeAction;

  // Stores the providers unchanged and asks none of them for a value, so building the injector
  // does not create any dependency.
  public EliteBuildingListFragment_MembersInjector(Provider<AnalyticsAction> analyticsAction,
      Provider<IUserManager> userManager, Provider<IAppConfig> appConfig,
      Provider<ToastManager> toastManager, Provider<EventBus> eventBus,
      Provider<LargeObjectManager> largeObjectManager,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate,
      Provider<ISchemeAction> schemeAction) {
    this.analyticsAction = analyticsAction;
    this.userManager = userManager;
    this.appConfig = appConfig;
    this.toastManager = toastManager;
    this.eventBus = eventBus;
    this.largeObjectManager = largeObjectManager;
    this.resultActivityDelegate = resultActivityDelegate;
    this.schemeAction = schemeAction;
  }

  // Static factory that takes the same parameters in the same order as the constructor and
  // forwards them to it.
  public static MembersInjector<EliteBuildingListFragment> create(
      Provider<AnalyticsAction> analyticsAction, Provider<IUserManager> userManager,
      Provider<IAppConfig> appConfig, Provider<ToastManager> toastManager,
      Provider<EventBus> eventBus, Provider<LargeObjectManager> largeObjectManager,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate,
      Provider<ISchemeAction> schemeAction) {
    return new EliteBuildingListFragment_MembersInjector(analyticsAction, userManager, appConfig, toastManager, eventBus, largeObjectManager, resultActivityDelegate, schemeAction);
  }

  // Base-class fields are set first, then this class's own. Each get() runs at its step, so a
  // provider that throws leaves every later field unset.
  @Override
  public void injectMembers(EliteBuildingListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsAction.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManager.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfig.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManager.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBus.get());
    // These three fields are declared on EliteBuildingListFragment itself rather than on its base,
    // so they use this class's static setters.
    injectLargeObjectManager(instance, largeObjectManager.get());
    injectResultActivityDelegate(instance, resultActivityDelegate.get());
    injectSchemeAction(instance, schemeAction.get());
  }

  // Plain field assignment; the annotation records which field of the fragment this setter writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.elite.EliteBuildingListFragment.largeObjectManager")
  public static void injectLargeObjectManager(EliteBuildingListFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The qualifier requires the fragment-specific result-activity binding. Another binding of the
  // same generic type is not used here.
  @ResultActivityForFragment
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.elite.EliteBuildingListFragment.resultActivityDelegate")
  public static void injectResultActivityDelegate(EliteBuildingListFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Takes only the BaseQualifier binding of ISchemeAction. An unqualified ISchemeAction binding
  // would not satisfy this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.elite.EliteBuildingListFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(EliteBuildingListFragment instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
