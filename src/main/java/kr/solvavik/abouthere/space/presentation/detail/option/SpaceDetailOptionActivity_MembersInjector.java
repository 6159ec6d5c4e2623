/*
 * Fills the injected members of SpaceDetailOptionActivity from eleven providers stored at
 * construction. injectMembers calls each provider once per call and hands the values on. Nine go
 * to BaseActivity_MembersInjector's static setters, and the result delegate goes to
 * SpaceBaseBindingActivity_MembersInjector. Only the FirebaseAction value is written by this
 * class, straight into the activity's firebase field.
 */
package kr.solvavik.abouthere.space.presentation.detail.option;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records that BaseQualifier is used among these members; it marks the firebase setter below.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceDetailOptionActivity_MembersInjector implements MembersInjector<SpaceDetailOptionActivity> {
  /**
   * The first nine providers feed BaseActivity_MembersInjector; their order here matches the order
   * of the setter calls in injectMembers.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  /**
   * Delegate typed on Intent input and ActivityResult output. It is set through
   * SpaceBaseBindingActivity_MembersInjector, not by this class.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  /**
   * The only provider whose value goes to a field declared on SpaceDetailOptionActivity itself.
   * That field carries BaseQualifier.
   */
  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Only stores the providers. None is called until injectMembers, so building this injector
   * creates no dependency.
   */
  public SpaceDetailOptionActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * Static entry taking the same eleven providers in the same order; it just calls the
   * constructor.
   */
  public static MembersInjector<SpaceDetailOptionActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SpaceDetailOptionActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, resultActivityDelegateProvider, firebaseActionProvider);
  }

  /**
   * Sets the nine BaseActivity members first, then the result delegate, and firebase last. Every
   * call asks each provider again, so an unscoped binding gives a new object on every injection.
   */
  @Override
  public void injectMembers(SpaceDetailOptionActivity instance) {
    // If a provider throws, later members stay unset, because the setters run one after another.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // This member belongs to SpaceBaseBindingActivity, so its setter lives in that class's
    // injector.
    SpaceBaseBindingActivity_MembersInjector.injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    // firebase is the only member set through this class's own static setter.
    injectFirebase(instance, firebaseActionProvider.get());
  }

  /**
   * The signature string names the field this setter writes, SpaceDetailOptionActivity.firebase.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(SpaceDetailOptionActivity instance, FirebaseAction firebase) {
    // Plain field write from this package, so firebase must not be private.
    instance.firebase = firebase;
  }
}
