/*
 * Fills a HomeFragment's injected fields from nine providers. Each injectMembers call asks every
 * provider for one value and writes them in a fixed order. The five base-fragment fields go first,
 * through BaseFragment_MembersInjector. The four fields declared on HomeFragment itself follow,
 * set through the static helpers below, which can also set a single field on their own.
 */
package kr.solvavik.abouthere.ui.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.ui.base.BaseFragment_MembersInjector;
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Providers are kept rather than values, so every injectMembers call fetches instances at that
  // time; whether those are shared depends on how each binding is scoped.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public HomeFragment_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // Has the same effect as the constructor, but hands the result back typed as the MembersInjector
  // interface.
  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    return new HomeFragment_MembersInjector(analyticsActionProvider, userManagerProvider, appConfigProvider, toastManagerProvider, eventBusProvider, preferencesManagerProvider, firebaseAnalyticsManagerProvider, largeObjectManagerProvider, schemeActionProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields are set first, through the base injector's static setters; the analytics
    // provider here fills the field that the base setter calls analyticsManager.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // The fields declared on HomeFragment are then assigned directly, so they must be visible from
    // this package.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.home.HomeFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(HomeFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    // A plain assignment with no check, so whatever value is passed, null included, is stored as
    // is.
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.home.HomeFragment.largeObjectManager")
  public static void injectLargeObjectManager(HomeFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.home.HomeFragment.preferencesManager")
  public static void injectPreferencesManager(HomeFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // The BaseQualifier marks that this field takes the ISchemeAction binding qualified with it, not
  // an unqualified one.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.home.HomeFragment.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(HomeFragment instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
