/*
 * Fills the four injected fields of a RestaurantFragment. injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the field. Every field is qualified with
 * BaseQualifier, so each binding is resolved under that qualifier. The providers are fixed at
 * construction, and the static setters work without an instance of this class.
 */
package kr.solvavik.abouthere.mango.ui.restaurant;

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
public final class RestaurantFragment_MembersInjector implements MembersInjector<RestaurantFragment> {
  // Asked once per injectMembers call; the binding's scope decides whether that yields a shared or
  // a new object.
  public final Provider<AnalyticsAction> analyticsProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public RestaurantFragment_MembersInjector(Provider<AnalyticsAction> analyticsProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<RestaurantFragment> create(
      Provider<AnalyticsAction> analyticsProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider) {
    // Keeps the providers only; values are fetched later, inside injectMembers.
    return new RestaurantFragment_MembersInjector(analyticsProvider, dialogManagerProvider, userManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(RestaurantFragment instance) {
    // The order is analytics, dialog, user, app config. A provider that throws leaves the earlier
    // fields set and the later ones unset.
    injectAnalyticsManager(instance, analyticsProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.RestaurantFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(RestaurantFragment instance,
      AnalyticsAction analyticsManager) {
    // Direct field write, so the field cannot be private and must be visible from this package.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.RestaurantFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(RestaurantFragment instance,
      IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.RestaurantFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(RestaurantFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.RestaurantFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(RestaurantFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
