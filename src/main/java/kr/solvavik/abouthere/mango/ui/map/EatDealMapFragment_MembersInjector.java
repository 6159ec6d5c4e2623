/*
 * Fills four BaseQualifier-qualified fields of EatDealMapFragment from providers given at
 * construction. injectMembers pulls one value per provider and passes it to a static setter for
 * each field. The setters can also be called directly with a value.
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

@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
public final class EatDealMapFragment_MembersInjector implements MembersInjector<EatDealMapFragment> {
  /**
   * Stored unchanged; nothing is read from the providers until injectMembers runs.
   */
  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public EatDealMapFragment_MembersInjector(Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static MembersInjector<EatDealMapFragment> create(
      Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    return new EatDealMapFragment_MembersInjector(analyticsManagerProvider, dialogManagerProvider, userManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(EatDealMapFragment instance) {
    // Each provider's get is called once per injection, in the order analytics, dialog, user, app
    // config.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Assigns the field directly, so analyticsManager must be visible within this package; the
   * annotation names the qualified binding.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.EatDealMapFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(EatDealMapFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.EatDealMapFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(EatDealMapFragment instance,
      IDialogManager dialogManager) {
    // No null check: the value from the dialog provider is stored as returned.
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.EatDealMapFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(EatDealMapFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.map.EatDealMapFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(EatDealMapFragment instance, IAppConfig appConfig) {
    // Final assignment of injectMembers; all four fields are set once it returns.
    instance.appConfig = appConfig;
  }
}
