/*
 * Fills the injectable fields of a SearchDetailActivity. The constructor or create stores thirteen
 * providers. injectMembers then resolves each provider and writes the value. The first nine go
 * through ComposeBaseActivity_MembersInjector setters for fields of the base class, and the last
 * four go through this class's own static setters for fields declared on SearchDetailActivity.
 * Providers are resolved on every injectMembers call, so injecting twice asks each provider again.
 */
package kr.solvavik.abouthere.search.presentation.detail;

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
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Lists the qualifier annotations the injected fields rely on, matching those on
 * injectStartActivityManager, injectSchemeAction and injectResultActivityDelegate below.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier",
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity"
})
@DaggerGenerated
public final class SearchDetailActivity_MembersInjector implements MembersInjector<SearchDetailActivity> {
  // Providers are kept rather than values, so each injectMembers call gets whatever its binding
  // yields at that moment, a new object for an unscoped binding.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // This provider and the three below it feed fields declared on SearchDetailActivity itself
  // rather than on its base class.
  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  // Typed over Intent and ActivityResult and tied to the ResultActivityForActivity qualifier, so
  // only that qualified binding can satisfy it.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public SearchDetailActivity_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    // Only stores providers; nothing is resolved until injectMembers, so constructing this object
    // resolves no dependencies.
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
  }

  // Static entry point that forwards all thirteen providers, in the same order, to the constructor
  // and keeps no state of its own.
  public static MembersInjector<SearchDetailActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider) {
    return new SearchDetailActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGatewayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, startActivityManagerProvider, schemeActionProvider, largeObjectManagerProvider, resultActivityDelegateProvider);
  }

  @Override
  public void injectMembers(SearchDetailActivity instance) {
    // Base-class fields are written first, then the four subclass fields. Each provider's get runs
    // right before its own write, so a provider that throws leaves every later field unset.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // From here the setters belong to this class and assign non-private fields of
    // SearchDetailActivity directly.
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
  }

  // Takes the IStartActivityManager bound under BaseQualifier; the annotation on the setter
  // records which binding the field expects.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(SearchDetailActivity instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }

  // Like injectStartActivityManager, this setter expects the ISchemeAction bound under
  // BaseQualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SearchDetailActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }

  // Carries no qualifier annotation, so the plain LargeObjectManager binding fills this field.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity.largeObjectManager")
  public static void injectLargeObjectManager(SearchDetailActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  // Writes the ResultActivityForActivity-qualified delegate straight into the field, replacing any
  // value it held before.
  @InjectedFieldSignature("kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(SearchDetailActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }
}
