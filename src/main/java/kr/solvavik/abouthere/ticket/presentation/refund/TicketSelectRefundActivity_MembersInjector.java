/*
 * Dagger members injector for TicketSelectRefundActivity. Each time injectMembers runs, it fills
 * ten fields from ten providers. Nine of the values are set through BaseActivity_MembersInjector's
 * static inject methods. The tenth, the result-activity delegate, is written straight into the
 * activity's own resultActivityDelegate field by this class. create takes the same providers in
 * the same order as the constructor.
 */
package kr.solvavik.abouthere.ticket.presentation.refund;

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

@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity"
})
public final class TicketSelectRefundActivity_MembersInjector implements MembersInjector<TicketSelectRefundActivity> {
  // Providers are stored rather than values, so each injectMembers call asks each provider again;
  // their scopes decide whether the same objects come back.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  // Bound under the ResultActivityForActivity qualifier, as listed in the class's
  // QualifierMetadata. Its type takes an Intent as input and yields an ActivityResult.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // Only stores the providers; no dependency is resolved until injectMembers is called.
  public TicketSelectRefundActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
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
  }

  // Passes all ten providers through in the constructor's positional order. Each has a distinct
  // generic type, so swapping two arguments would fail to compile.
  public static MembersInjector<TicketSelectRefundActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new TicketSelectRefundActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(TicketSelectRefundActivity instance) {
    // Each get is evaluated just before its inject call, in the order written, so if a provider
    // throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Ninth and last of the calls that go through BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // Done last, by this class's own method, because the InjectedFieldSignature places this field
    // on TicketSelectRefundActivity itself.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  // Public and static, so it can be called without an injector instance; calling it again simply
  // overwrites the field.
  @ResultActivityForActivity
  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.refund.TicketSelectRefundActivity.resultActivityDelegate")
  public static void injectResultActivityDelegate(TicketSelectRefundActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    // The direct write requires resultActivityDelegate to be non-private and visible from this
    // package.
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
