/*
 * Fills an IntroFragment's injected fields from eight providers. The constructor and create only
 * store the providers, and no provider is asked for a value until injectMembers runs.
 * injectMembers then takes one value from each provider in a fixed order. The five fields declared
 * on the base fragment go through BaseFragment_MembersInjector's static setters, and the three
 * fields IntroFragment declares itself go through this class's setters, which assign the fields
 * directly. The class metadata records the two qualifiers used to pick bindings: BaseQualifier for
 * the firebase field and ResultActivityForFragment for the result delegate.
 */
package kr.solvavik.abouthere.ui.splash.intro;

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
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForFragment"
})
@DaggerGenerated
public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  // Each field holds a provider rather than a value, so injectMembers calls get on each injection.
  public final Provider<AnalyticsAction> analyticsAction;

  public final Provider<IUserManager> userManager;

  public final Provider<IAppConfig> appConfig;

  public final Provider<ToastManager> toastManager;

  public final Provider<EventBus> eventBus;

  public final Provider<PreferencesManager> preferencesManager;

  public final Provider<FirebaseAction> firebaseAction;

  // Supplies the delegate bound under ResultActivityForFragment, as the matching setter's
  // annotation records.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate;

  // Stores the providers only; nothing is resolved here.
  public IntroFragment_MembersInjector(Provider<AnalyticsAction> analyticsAction,
      Provider<IUserManager> userManager, Provider<IAppConfig> appConfig,
      Provider<ToastManager> toastManager, Provider<EventBus> eventBus,
      Provider<PreferencesManager> preferencesManager, Provider<FirebaseAction> firebaseAction,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate) {
    this.analyticsAction = analyticsAction;
    this.userManager = userManager;
    this.appConfig = appConfig;
    this.toastManager = toastManager;
    this.eventBus = eventBus;
    this.preferencesManager = preferencesManager;
    this.firebaseAction = firebaseAction;
    this.resultActivityDelegate = resultActivityDelegate;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<AnalyticsAction> analyticsAction, Provider<IUserManager> userManager,
      Provider<IAppConfig> appConfig, Provider<ToastManager> toastManager,
      Provider<EventBus> eventBus, Provider<PreferencesManager> preferencesManager,
      Provider<FirebaseAction> firebaseAction,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegate) {
    return new IntroFragment_MembersInjector(analyticsAction, userManager, appConfig, toastManager, eventBus, preferencesManager, firebaseAction, resultActivityDelegate);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Base-class fields are set first and the fragment's own three fields after them.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsAction.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManager.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfig.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManager.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBus.get());
    injectPreferencesManager(instance, preferencesManager.get());
    injectFirebase(instance, firebaseAction.get());
    injectResultActivityDelegate(instance, resultActivityDelegate.get());
  }

  // Names the target field, and BaseQualifier selects which FirebaseAction binding feeds it.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.splash.intro.IntroFragment.firebase")
  @BaseQualifier
  public static void injectFirebase(IntroFragment instance, FirebaseAction firebase) {
    // Direct assignment, so IntroFragment.firebase must stay visible to this package and must not
    // be private.
    instance.firebase = firebase;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.splash.intro.IntroFragment.preferencesManager")
  public static void injectPreferencesManager(IntroFragment instance,
      PreferencesManager preferencesManager) {
    // Plain field write; the field receives whatever preferencesManager.get() returned in
    // injectMembers.
    instance.preferencesManager = preferencesManager;
  }

  // The qualifier keeps this delegate distinct from any other IResultActivityDelegate binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.splash.intro.IntroFragment.resultActivityDelegate")
  @ResultActivityForFragment
  public static void injectResultActivityDelegate(IntroFragment instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
