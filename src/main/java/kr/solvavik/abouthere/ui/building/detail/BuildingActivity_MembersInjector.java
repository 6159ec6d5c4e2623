/*
 * Fills the injectable fields of a BuildingActivity from seven providers held by one injector
 * object. The constructor and create store the providers. injectMembers then asks each provider
 * for a value and writes it into the activity. Five values are handed to
 * BaseActivity_MembersInjector's static methods, and the last two are written by this class's own
 * static setters. The setters are public and static, so a caller that already has the objects can
 * set single fields without building the injector.
 */
package kr.solvavik.abouthere.ui.building.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class BuildingActivity_MembersInjector implements MembersInjector<BuildingActivity> {
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public BuildingActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor; it is the factory method
   * the dependency graph calls.
   */
  public static MembersInjector<BuildingActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new BuildingActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, analyticsManagerProvider, largeObjectManagerProvider);
  }

  @Override
  public void injectMembers(BuildingActivity instance) {
    // The first five values go through BaseActivity_MembersInjector, so its setters decide where
    // they land; the order of these writes carries no dependency between them.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // Only analyticsManager and largeObjectManager are set by this class's own setters, matching
    // the two @InjectedFieldSignature methods below.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * The annotation names the exact field written below; the assignment is direct, so the field
   * must stay non-private and keep this name.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.BuildingActivity.analyticsManager")
  public static void injectAnalyticsManager(BuildingActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.detail.BuildingActivity.largeObjectManager")
  public static void injectLargeObjectManager(BuildingActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
