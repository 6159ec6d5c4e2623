/*
 * Fills the four injected fields of a RestaurantMapFragment. injectMembers takes one value from
 * each provider and hands it to a static setter, which writes the matching field directly. Each
 * field carries BaseQualifier, so its binding is looked up under that qualifier. The providers are
 * set once in the constructor and never replaced, and the static setters can be called without an
 * instance of this class.
 */
package kr.solvavik.abouthere.mango.ui.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantMapFragment_MembersInjector implements MembersInjector<RestaurantMapFragment> {
  // Each provider is asked once per injectMembers call; whether it returns a shared or a fresh
  // object depends on how its binding is scoped.
  public final Provider<AnalyticsAction> analyticsProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public RestaurantMapFragment_MembersInjector(Provider<AnalyticsAction> analyticsProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<RestaurantMapFragment> create(
      Provider<AnalyticsAction> analyticsProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    // Only stores the providers; no dependency is resolved until injectMembers runs.
    return new RestaurantMapFragment_MembersInjector(analyticsProvider, dialogManagerProvider, userManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(RestaurantMapFragment instance) {
    // Fields are written in a fixed order: analytics, dialog, user, app config. If a provider
    // throws, the fields before it stay set and the rest are left untouched.
    injectAnalyticsManager(instance, analyticsProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.RestaurantMapFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(RestaurantMapFragment instance,
      AnalyticsAction analyticsManager) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.RestaurantMapFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(RestaurantMapFragment instance,
      IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.RestaurantMapFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(RestaurantMapFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.RestaurantMapFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(RestaurantMapFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
