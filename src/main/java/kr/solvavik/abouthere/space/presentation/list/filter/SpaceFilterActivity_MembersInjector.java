/*
 * Fills the injected fields of a SpaceFilterActivity from ten providers given at construction.
 * injectMembers() calls get() once on each provider for every activity it injects. Nine of the
 * values go to ComposeBaseActivity_MembersInjector's static setters for fields declared on the
 * base activity. The last one goes to this activity's own largeObjectManager through
 * injectLargeObjectManager(). Whether two activities share an instance depends on how each
 * provider is scoped, not on this class.
 */
package kr.solvavik.abouthere.space.presentation.list.filter;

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
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata
@DaggerGenerated
public final class SpaceFilterActivity_MembersInjector implements MembersInjector<SpaceFilterActivity> {
  /**
   * The first nine providers feed fields on ComposeBaseActivity. Only largeObjectManagerProvider
   * serves a field declared on SpaceFilterActivity itself.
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

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers() runs, so a provider that
   * fails only surfaces at injection time.
   */
  public SpaceFilterActivity_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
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
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Static route equivalent to the constructor, taking the providers in the same order. Swapping
   * two arguments of the same type would compile and silently wire the wrong dependency.
   */
  public static MembersInjector<SpaceFilterActivity> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IBrazeManager> brazeManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<ISchemeGateWay> schemeGatewayProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new SpaceFilterActivity_MembersInjector(dialogManagerProvider, appConfigProvider, brazeManagerProvider, analyticsActionProvider, userManagerProvider, schemeGatewayProvider, eventBusProvider, preferencesManagerProvider, toastManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(SpaceFilterActivity instance) {
    // The base-class fields are written through the base injector's setters, because this class
    // cannot assign fields declared on ComposeBaseActivity directly.
    ComposeBaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    // The AnalyticsAction value is stored through the base setter named injectAnalyticsManager, so
    // that field receives whatever analyticsActionProvider returns.
    ComposeBaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGatewayProvider.get());
    ComposeBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    ComposeBaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // The subclass field is set last, after every base field is in place. It uses this class's own
    // setter because the field belongs to SpaceFilterActivity.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The direct assignment
   * below requires that field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilterActivity.largeObjectManager")
  public static void injectLargeObjectManager(SpaceFilterActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
