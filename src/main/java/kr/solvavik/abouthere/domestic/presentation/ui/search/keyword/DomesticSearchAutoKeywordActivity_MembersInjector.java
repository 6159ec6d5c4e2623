/*
 * Fills the injectable fields of DomesticSearchAutoKeywordActivity from eleven providers. The
 * first nine values go into fields declared on the base class through
 * ComposeBaseActivity_MembersInjector. The last two are set directly on the activity by the static
 * inject methods here. injectMembers reads each provider once per call, so the activity gets
 * whatever each provider returns at that moment. The Hilt base activity reaches this path when its
 * context becomes available.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class DomesticSearchAutoKeywordActivity_MembersInjector implements MembersInjector<DomesticSearchAutoKeywordActivity> {
  /**
   * Held for the injector's lifetime. Each injectMembers call reads them again, so one injector
   * can fill many activity instances.
   */
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public DomesticSearchAutoKeywordActivity_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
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
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The arguments go to the
   * constructor unchanged, in the same order.
   */
  public static MembersInjector<DomesticSearchAutoKeywordActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new DomesticSearchAutoKeywordActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGatewayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, startActivityManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(DomesticSearchAutoKeywordActivity instance) {
    // Base class fields are filled first, then this activity's own two fields. Each value comes
    // from a separate get() call, so a failing provider stops injection partway, with the earlier
    // fields already set.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    // The AnalyticsAction provider feeds the base class field that is injected as the analytics
    // manager.
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // These two go through this class's own static methods because their fields are declared on
    // DomesticSearchAutoKeywordActivity itself.
    injectStartActivityManager(instance, startActivityManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoKeywordActivity.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(
      DomesticSearchAutoKeywordActivity instance,
      IStartActivityManager startActivityManager) {
    // Writes the field directly, so the field must be visible to this package rather than private.
    instance.startActivityManager = startActivityManager;
  }

  /**
   * No qualifier here, so the unqualified LargeObjectManager binding is used.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoKeywordActivity.largeObjectManager")
  public static void injectLargeObjectManager(DomesticSearchAutoKeywordActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
