/*
 * Fills a PlaceFacilityActivity's injected fields from six providers. Five of them feed fields of
 * the base activity through BaseActivity_MembersInjector's static helpers. The sixth feeds
 * analyticsManager, which PlaceFacilityActivity declares itself and which injectAnalyticsManager
 * sets. Providers are captured when the injector is built and are read only in injectMembers, once
 * per field per call.
 */
package kr.solvavik.abouthere.ui.building.detail.facility;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFacilityActivity_MembersInjector implements MembersInjector<PlaceFacilityActivity> {
  // Providers are kept rather than values, so each dependency is resolved only when an injection
  // happens.
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  // Stores the six providers as given; their distinct Provider types make a misordered argument a
  // compile error.
  public PlaceFacilityActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Static alternative to the constructor that takes the same arguments in the same order.
  public static MembersInjector<PlaceFacilityActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PlaceFacilityActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PlaceFacilityActivity instance) {
    // Inherited base-activity fields are filled first, then the field declared on
    // PlaceFacilityActivity.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Goes through this class's helper because analyticsManager belongs to PlaceFacilityActivity,
    // not to the base activity.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // The annotation records which field the helper writes; the direct assignment requires that
  // field to be visible to this package.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityActivity.analyticsManager")
  public static void injectAnalyticsManager(PlaceFacilityActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
