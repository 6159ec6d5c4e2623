/*
 * Fills six injectable fields of a ComposeBaseFragment once it exists. It follows the same pattern
 * as the activity injector but covers a smaller set, with no IBrazeManager, scheme gateway or
 * preferences manager. The constructor, or create, stores one provider per field; injectMembers
 * asks each for a value, and a static setter writes that value into the fragment's field.
 * Providers are kept and queried again on every injectMembers call.
 */
package kr.solvavik.abouthere.base.ui.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;

/**
 * The dialog manager, app config, analytics and user manager setters carry BaseQualifier. The
 * event bus and toast manager setters do not, so those two fields take unqualified bindings.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeBaseFragment_MembersInjector<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> implements MembersInjector<ComposeBaseFragment<Event, State, Effect, M>> {
  // Providers are final and stored unchanged; a null one fails only when injectMembers reaches it.
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Argument order matches create and also matches the order of the setter calls in injectMembers.
  public ComposeBaseFragment_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
  }

  // Typed factory mirroring the constructor, so callers can fix the fragment's event, state,
  // effect and view model types.
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> MembersInjector<ComposeBaseFragment<Event, State, Effect, M>> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider) {
    return new ComposeBaseFragment_MembersInjector<Event, State, Effect, M>(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider);
  }

  // Runs each setter with a freshly fetched value in a fixed order. A provider that throws leaves
  // earlier fields assigned and later ones untouched. A null instance throws NullPointerException
  // in the first setter, after one get has already run.
  @Override
  public void injectMembers(ComposeBaseFragment<Event, State, Effect, M> instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    // The AnalyticsAction provider writes the field named analyticsManager.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectToastManager(instance, toastManagerProvider.get());
  }

  // Setters are static and assign the field directly, so the fragment's fields must stay
  // non-private and in this package. The setters can also be called alone, for example in a test,
  // with any instance and value.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment.dialogManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectDialogManager(
      ComposeBaseFragment<Event, State, Effect, M> instance, IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment.appConfig")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectAppConfig(
      ComposeBaseFragment<Event, State, Effect, M> instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment.analyticsManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectAnalyticsManager(
      ComposeBaseFragment<Event, State, Effect, M> instance, AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment.userManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectUserManager(
      ComposeBaseFragment<Event, State, Effect, M> instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment.eventBus")
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectEventBus(
      ComposeBaseFragment<Event, State, Effect, M> instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // This is the last setter, and injectMembers calls it after the event bus setter, so a failure
  // in the event bus provider leaves toastManager unset.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment.toastManager")
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectToastManager(
      ComposeBaseFragment<Event, State, Effect, M> instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
