/*
 * Fills the dependency fields of a SpaceBaseBindingActivity for any binding type B and view model
 * type M. The constructor stores ten providers. injectMembers then draws one object from each
 * provider and hands nine of them to the static setters of BaseActivity_MembersInjector, which
 * fill fields the activity inherits. Last, it sets the one field that SpaceBaseBindingActivity
 * declares itself, resultActivityDelegate. The providers are the injector's only state, so one
 * injector can serve many activities; whether two activities share an object or get fresh ones
 * depends on how each provider is scoped.
 */
package kr.solvavik.abouthere.space.presentation.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;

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
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The qualifier recorded here is the one placed on injectResultActivityDelegate, so the activity
 * receives the delegate bound under ResultActivityForActivity, not an unqualified one.
 */
@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.module.ResultActivityForActivity")
public final class SpaceBaseBindingActivity_MembersInjector<B extends ViewDataBinding, M extends SpaceBaseViewModel> implements MembersInjector<SpaceBaseBindingActivity<B, M>> {
  /**
   * Each provider is final and stored once by the constructor; get() is called only inside
   * injectMembers, so no dependency is created until an activity is actually injected.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  /**
   * This is the only provider whose target field belongs to SpaceBaseBindingActivity itself; all
   * the others feed fields set through BaseActivity_MembersInjector.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public SpaceBaseBindingActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    // The constructor assigns providers in the same order as the parameters of create, which
    // forwards to it unchanged.
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  /**
   * B and M are inferred at the call site, so each injector returned is typed to one binding and
   * view model pair.
   */
  public static <B extends ViewDataBinding, M extends SpaceBaseViewModel> MembersInjector<SpaceBaseBindingActivity<B, M>> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new SpaceBaseBindingActivity_MembersInjector<B, M>(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(SpaceBaseBindingActivity<B, M> instance) {
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // This setter is local because resultActivityDelegate is declared in SpaceBaseBindingActivity,
    // so BaseActivity_MembersInjector has no setter for it.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  /**
   * Being static, it lets an injector for a subclass set this field on its own instance without
   * creating this injector.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static <B extends ViewDataBinding, M extends SpaceBaseViewModel> void injectResultActivityDelegate(
      SpaceBaseBindingActivity<B, M> instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Plain field write, so resultActivityDelegate cannot be private; it is reachable here because
    // both classes share this package.
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
