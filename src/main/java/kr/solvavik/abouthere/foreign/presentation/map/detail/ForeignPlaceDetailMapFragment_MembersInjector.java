/*
 * Fills a ForeignPlaceDetailMapFragment's fields from seven providers. Six values go to fields on
 * ComposeBaseFragment through that class's static setters, and the LargeObjectManager goes to the
 * fragment's own field. Compared with the activity injector, this one has no preferences or scheme
 * gateway dependency. Provider values are read only when injectMembers runs.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ForeignPlaceDetailMapFragment_MembersInjector implements MembersInjector<ForeignPlaceDetailMapFragment> {
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * The providers are stored without being called, so building the injector creates none of the
   * dependencies.
   */
  public ForeignPlaceDetailMapFragment_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Builds a new injector per call with the same argument order as the constructor.
   */
  public static MembersInjector<ForeignPlaceDetailMapFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new ForeignPlaceDetailMapFragment_MembersInjector(dialogManagerProvider, appConfigProvider, analyticsActionProvider, userManagerProvider, eventBusProvider, toastManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(ForeignPlaceDetailMapFragment instance) {
    ComposeBaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    ComposeBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    ComposeBaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ComposeBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ComposeBaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * The annotation names the fragment field written below. Because the setter assigns the field
   * directly, that field must stay visible to this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.foreign.presentation.map.detail.ForeignPlaceDetailMapFragment.largeObjectManager")
  public static void injectLargeObjectManager(ForeignPlaceDetailMapFragment instance,
      LargeObjectManager largeObjectManager) {
    // Assigns the value as given, replacing any value from an earlier injection.
    instance.largeObjectManager = largeObjectManager;
  }
}
