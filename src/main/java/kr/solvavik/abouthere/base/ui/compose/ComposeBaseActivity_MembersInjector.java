/*
 * Fills the injectable fields of a ComposeBaseActivity after the activity has been built,
 * following the Dagger MembersInjector contract. The constructor, or create, captures nine
 * providers, one per field. injectMembers then takes one value from each provider and passes it to
 * a static setter that assigns the matching field on the activity. The providers are kept for the
 * injector's lifetime and asked again on every injectMembers call, so whether two activities share
 * an object depends on how each provider is bound. The static setters also work on their own,
 * given any instance and value.
 */
package kr.solvavik.abouthere.base.ui.compose;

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
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Names BaseQualifier as the qualifier used by some of these bindings. The five setters marked
 * with it below cover the fields whose bindings carry that qualifier. The scheme gateway, event
 * bus, preferences and toast fields are unqualified.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeBaseActivity_MembersInjector<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> implements MembersInjector<ComposeBaseActivity<Event, State, Effect, M>> {
  // Each provider field is final and set once in the constructor. None is checked for null here,
  // so a null provider fails only when injectMembers calls get on it.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Takes the providers in the same order as create and stores each argument unchanged, so the
  // constructor does no work beyond wiring.
  public ComposeBaseActivity_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  // Static factory with the same parameters as the constructor. The type parameters let the result
  // be typed to a specific activity subclass's event, state, effect and view model types.
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> MembersInjector<ComposeBaseActivity<Event, State, Effect, M>> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<EventBus> eventBusProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new ComposeBaseActivity_MembersInjector<Event, State, Effect, M>(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGateWayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider);
  }

  // Calls the nine setters in a fixed order, each with a fresh get from its provider. If a
  // provider throws, the fields set before it keep their values and the ones after stay unset. A
  // null instance throws NullPointerException inside the first setter, after the dialog manager
  // provider has already been asked.
  @Override
  public void injectMembers(ComposeBaseActivity<Event, State, Effect, M> instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectBrazeManager(instance, brazeManagerProvider.get());
    // The AnalyticsAction value goes into the field named analyticsManager, so the provider name
    // and the field name differ.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // ISchemeGateWay feeds the field schemeGateway; note the different capitalisation when
    // searching for either name.
    injectSchemeGateway(instance, schemeGateWayProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  // InjectedFieldSignature names the exact field each setter writes. The setter assigns that field
  // directly, which compiles only because the activity's field is not private and this class sits
  // in the same package.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.dialogManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectDialogManager(
      ComposeBaseActivity<Event, State, Effect, M> instance, IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.appConfig")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectAppConfig(
      ComposeBaseActivity<Event, State, Effect, M> instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.brazeManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectBrazeManager(
      ComposeBaseActivity<Event, State, Effect, M> instance, IBrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.analyticsManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectAnalyticsManager(
      ComposeBaseActivity<Event, State, Effect, M> instance, AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.userManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectUserManager(
      ComposeBaseActivity<Event, State, Effect, M> instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  // From here on the setters carry no BaseQualifier, so their fields take the unqualified binding
  // of each type.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.schemeGateway")
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectSchemeGateway(
      ComposeBaseActivity<Event, State, Effect, M> instance, ISchemeGateWay schemeGateway) {
    instance.schemeGateway = schemeGateway;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.eventBus")
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectEventBus(
      ComposeBaseActivity<Event, State, Effect, M> instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // This is the only field whose type comes from the separate preference library rather than the
  // app's own packages, and it is unqualified.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.preferencesManager")
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectPreferencesManager(
      ComposeBaseActivity<Event, State, Effect, M> instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity.toastManager")
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectToastManager(
      ComposeBaseActivity<Event, State, Effect, M> instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
