/*
 * Fills the injectable fields of a ForeignBuildingActivity from ten providers. Nine values go to
 * fields declared on BaseActivity and are set through the static helpers of
 * BaseActivity_MembersInjector. The tenth, the building use case, is written straight into the
 * activity's own field. The static create method builds the injector, and these fields stay unset
 * until injectMembers has run on an instance.
 */
package kr.solvavik.abouthere.foreign.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata
@DaggerGenerated
public final class ForeignBuildingActivity_MembersInjector implements MembersInjector<ForeignBuildingActivity> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGatewayProvider;

  public final Provider<ForeignBuildingUseCase> foreignBuildingUseCaseProvider;

  /**
   * Keeps providers rather than values, so dependencies are resolved each time injectMembers runs,
   * not when the injector is built.
   */
  public ForeignBuildingActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<ForeignBuildingUseCase> foreignBuildingUseCaseProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGatewayProvider = schemeGatewayProvider;
    this.foreignBuildingUseCaseProvider = foreignBuildingUseCaseProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers rely on nothing but
   * injectMembers.
   */
  public static MembersInjector<ForeignBuildingActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider,
      Provider<ForeignBuildingUseCase> foreignBuildingUseCaseProvider) {
    return new ForeignBuildingActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGatewayProvider, foreignBuildingUseCaseProvider);
  }

  @Override
  public void injectMembers(ForeignBuildingActivity instance) {
    // Fills the base-class fields first through the shared helpers, then the subclass field. Each
    // provider is resolved once per injected instance, in this fixed order.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    // Only the use case belongs to ForeignBuildingActivity itself, so it is set through the local
    // helper below instead of a BaseActivity helper.
    injectForeignBuildingUseCase(instance, foreignBuildingUseCaseProvider.get());
  }

  /**
   * The annotation records the exact field this helper writes. If that field is renamed or moved
   * in the activity, this helper and its signature must change with it.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity.foreignBuildingUseCase")
  public static void injectForeignBuildingUseCase(ForeignBuildingActivity instance,
      ForeignBuildingUseCase foreignBuildingUseCase) {
    // The direct assignment needs the field to be reachable from this package, so the field cannot
    // be private.
    instance.foreignBuildingUseCase = foreignBuildingUseCase;
  }
}
