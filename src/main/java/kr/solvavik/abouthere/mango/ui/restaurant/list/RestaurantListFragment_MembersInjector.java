/*
 * Sets the four injected fields of a RestaurantListFragment from Dagger providers. The constructor
 * and the static create keep the providers without calling them. injectMembers then asks each
 * provider for a value once per call and passes it to a static setter that writes the field
 * directly. The static setters can also be called on their own to set a single field.
 */
package kr.solvavik.abouthere.mango.ui.restaurant.list;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListFragment_MembersInjector implements MembersInjector<RestaurantListFragment> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  // Only stores the providers, so no dependency is resolved until injectMembers runs. None of the
  // four is checked for null here, and a null provider fails only when injectMembers calls get on
  // it.
  public RestaurantListFragment_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<RestaurantListFragment> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    return new RestaurantListFragment_MembersInjector(analyticsActionProvider, dialogManagerProvider, userManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(RestaurantListFragment instance) {
    // Values are fetched and assigned in a fixed order: analytics, dialog, user, app config. If
    // one provider's get throws, the fields set before it keep their new values and the later ones
    // are left untouched. Calling injectMembers again asks every provider again and overwrites all
    // four fields.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  // Each setter assigns the value as given with no null check, which requires the field to be
  // reachable from this package; @BaseQualifier here matches the qualifier listed in
  // @QualifierMetadata on the class.
  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(RestaurantListFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(RestaurantListFragment instance,
      IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(RestaurantListFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(RestaurantListFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
