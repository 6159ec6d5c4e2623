/*
 * Fills the injected fields of an EliteCategoryActivity. The constructor captures eleven
 * providers. injectMembers takes one value from each. It passes the first nine to the base
 * activity's injector and assigns the last two straight to this activity's own fields through the
 * static inject methods. Those static setters can also be called alone to set a single field.
 * Compared with the fragment injector, this one adds several base dependencies and has no
 * scheme-action field.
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
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Only the result-delegate binding is qualified. The other ten dependencies use their unqualified
 * bindings.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EliteCategoryActivity_MembersInjector implements MembersInjector<EliteCategoryActivity> {
  // Kept as providers and resolved only during injectMembers, so each provider's own scoping
  // decides whether objects are shared between activities.
  public final Provider<AnalyticsAction> analyticsAction;

  public final Provider<IUserManager> userManager;

  public final Provider<IBrazeManager> brazeManager;

  public final Provider<IAppConfig> appConfig;

  public final Provider<IDialogManager> dialogManager;

  public final Provider<PreferencesManager> preferencesManager;

  public final Provider<EventBus> eventBus;

  public final Provider<ToastManager> toastManager;

  public final Provider<ISchemeGateWay> schemeGateWay;

  public final Provider<LargeObjectManager> largeObjectManager;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate;

  // Stores the eleven providers unchanged and requests no value, so building the injector creates
  // none of the dependencies.
  public EliteCategoryActivity_MembersInjector(Provider<AnalyticsAction> analyticsAction,
      Provider<IUserManager> userManager, Provider<IBrazeManager> brazeManager,
      Provider<IAppConfig> appConfig, Provider<IDialogManager> dialogManager,
      Provider<PreferencesManager> preferencesManager, Provider<EventBus> eventBus,
      Provider<ToastManager> toastManager, Provider<ISchemeGateWay> schemeGateWay,
      Provider<LargeObjectManager> largeObjectManager,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate) {
    this.analyticsAction = analyticsAction;
    this.userManager = userManager;
    this.brazeManager = brazeManager;
    this.appConfig = appConfig;
    this.dialogManager = dialogManager;
    this.preferencesManager = preferencesManager;
    this.eventBus = eventBus;
    this.toastManager = toastManager;
    this.schemeGateWay = schemeGateWay;
    this.largeObjectManager = largeObjectManager;
    this.resultActivityDelegate = resultActivityDelegate;
  }

  // Static factory that takes the same parameters in the same order as the constructor and
  // forwards them to it.
  public static MembersInjector<EliteCategoryActivity> create(
      Provider<AnalyticsAction> analyticsAction, Provider<IUserManager> userManager,
      Provider<IBrazeManager> brazeManager, Provider<IAppConfig> appConfig,
      Provider<IDialogManager> dialogManager, Provider<PreferencesManager> preferencesManager,
      Provider<EventBus> eventBus, Provider<ToastManager> toastManager,
      Provider<ISchemeGateWay> schemeGateWay, Provider<LargeObjectManager> largeObjectManager,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate) {
    return new EliteCategoryActivity_MembersInjector(analyticsAction, userManager, brazeManager, appConfig, dialogManager, preferencesManager, eventBus, toastManager, schemeGateWay, largeObjectManager, resultActivityDelegate);
  }

  // Fields are set in a fixed order, base-class ones first. If any get() throws, every field after
  // it stays unset.
  @Override
  public void injectMembers(EliteCategoryActivity instance) {
    // These nine setters write fields that the base activity declares, reusing the base class's
    // own injector instead of duplicating its logic.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsAction.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManager.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManager.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfig.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManager.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManager.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBus.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManager.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWay.get());
    // The last two fields belong to EliteCategoryActivity itself, so they go through this class's
    // static setters.
    injectLargeObjectManager(instance, largeObjectManager.get());
    injectResultActivityDelegate(instance, resultActivityDelegate.get());
  }

  // Plain field assignment; the annotation names the activity field this setter writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.elite.EliteCategoryActivity.largeObjectManager")
  public static void injectLargeObjectManager(EliteCategoryActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // The qualifier requires the activity-specific result-activity binding, which is distinct from
  // the fragment variant that the fragment injector uses.
  @ResultActivityForActivity
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.elite.EliteCategoryActivity.resultActivityDelegate")
  public static void injectResultActivityDelegate(EliteCategoryActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
