/*
 * Writes the injectable fields of a TicketBrandActivity from ten providers supplied at
 * construction. injectMembers asks each provider for a value only when it runs. It passes nine of
 * those values to the static setters of BaseActivity_MembersInjector, then sets
 * resultActivityDelegate through injectResultActivityDelegate. The QualifierMetadata entry marks
 * the delegate binding as the one qualified with ResultActivityForActivity, so a delegate bound
 * under another qualifier or none is not used here.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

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
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketBrandActivity_MembersInjector implements MembersInjector<TicketBrandActivity> {
  // Each field holds a provider, not a value. get() is called only inside injectMembers, so
  // whether a fresh or a shared object arrives depends on the binding's scope in the component.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  // The type arguments Intent and ActivityResult must match the bound delegate exactly. The
  // ResultActivityForActivity qualifier on injectResultActivityDelegate chooses which binding
  // supplies it.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // Only stores providers and resolves nothing, so constructing the injector has no effect on the
  // dependency graph.
  public TicketBrandActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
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

  // Static entry point that forwards its arguments unchanged and in the same positional order to
  // the constructor, so the two parameter lists must stay in step.
  public static MembersInjector<TicketBrandActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new TicketBrandActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, resultActivityDelegateProvider);
  }

  // Every call fetches all ten values afresh, so injecting the same activity twice requests each
  // dependency twice. On the activity path, the injected flag in Hilt_TicketBrandActivity prevents
  // this.
  @Override
  public void injectMembers(TicketBrandActivity instance) {
    // Nine values go through BaseActivity_MembersInjector's static setters, each with its
    // provider's value, in the fixed order shown.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // The delegate is written last, after all the base setters have run.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  // InjectedFieldSignature names the target field. The field is assigned directly, so it must stay
  // visible from this package.
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(TicketBrandActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // Plain assignment with no null check, so the provider's value is stored exactly as given.
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
