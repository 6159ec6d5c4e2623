/*
 * Fills every injectable field of NotificationBoxActivity from eleven providers handed in at
 * construction. injectMembers first sets the nine fields declared on the compose base activity
 * through that class's own static setters, then sets the activity's two fields,
 * resultActivityDelegate and schemeAction, through the static methods here. Those two fields are
 * bound with the ResultActivityForActivity and BaseQualifier qualifiers listed in
 * QualifierMetadata, so only bindings carrying the matching qualifier satisfy them.
 */
package kr.solvavik.abouthere.notice.presentation;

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
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class NotificationBoxActivity_MembersInjector implements MembersInjector<NotificationBoxActivity> {
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public NotificationBoxActivity_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // Static entry point that builds the injector from providers in the same order as the
  // constructor; swapping two providers of the same type here would silently inject the wrong
  // value.
  public static MembersInjector<NotificationBoxActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new NotificationBoxActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGateWayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, resultActivityDelegateProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(NotificationBoxActivity instance) {
    // Each provider's get is called once per injectMembers call; whether that returns a shared or
    // a fresh object depends on how the provider's binding is scoped.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The activity's own fields are set only after all base class fields, so by the time these two
    // are written the inherited dependencies are already present.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // Writes the field directly, so resultActivityDelegate must be visible to this class, at least
  // package-private in the same package.
  @InjectedFieldSignature("kr.solvavik.abouthere.notice.presentation.NotificationBoxActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(NotificationBoxActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Same direct write as above; the BaseQualifier annotation records which qualified ISchemeAction
  // binding the field expects.
  @InjectedFieldSignature("kr.solvavik.abouthere.notice.presentation.NotificationBoxActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(NotificationBoxActivity instance,
      ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
