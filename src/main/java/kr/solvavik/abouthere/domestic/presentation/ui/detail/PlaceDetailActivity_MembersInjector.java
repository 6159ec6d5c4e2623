/*
 * Fills the injectable fields of a PlaceDetailActivity from eleven providers. The providers arrive
 * once, through create or the constructor, and injectMembers pulls one value from each and writes
 * it in. The first nine values go to fields declared by ComposeBaseActivity, through the static
 * methods of that class's injector. The last two go to PlaceDetailActivity's own fields through
 * the static helpers here, which the component can also call directly.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail;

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
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Names the two qualifiers on the bindings this injector reads. They match the annotations on the
 * two static inject helpers at the end of the class.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class PlaceDetailActivity_MembersInjector implements MembersInjector<PlaceDetailActivity> {
  // Providers are held instead of values, so each injection asks the graph for its instances at
  // the time it runs.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Resolved under the ResultActivityForActivity qualifier, so an unqualified
  // IResultActivityDelegate binding does not satisfy it.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  // Resolved under BaseQualifier, not from an unqualified IStartActivityManager binding.
  public final Provider<IStartActivityManager> startActivityManagerProvider;

  // Only stores the providers; no dependency is resolved until injectMembers runs.
  public PlaceDetailActivity_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  // Returns a new injector on each call; nothing is cached between calls.
  public static MembersInjector<PlaceDetailActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new PlaceDetailActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGatewayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, resultActivityDelegateProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(PlaceDetailActivity instance) {
    // Superclass fields are set first, then the two PlaceDetailActivity fields. Each provider's
    // get runs exactly once per call, so an unscoped binding yields a new object for every
    // injection.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These two fields belong to PlaceDetailActivity itself, so they use the helpers in this class
    // rather than ComposeBaseActivity_MembersInjector.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  // Writes the field directly, so PlaceDetailActivity.resultActivityDelegate must be visible from
  // this package and not private. The annotation records which field is written.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(PlaceDetailActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Makes the same direct field write for startActivityManager, which needs a value bound under
  // BaseQualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(PlaceDetailActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
