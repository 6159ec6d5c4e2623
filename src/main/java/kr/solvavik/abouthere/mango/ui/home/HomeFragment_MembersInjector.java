/*
 * Sets four BaseQualifier-qualified fields of HomeFragment from providers. create or the
 * constructor stores one Provider per field. injectMembers takes a value from each provider and
 * passes it to a static per-field setter. Those setters can also be called alone to set one field.
 * Because each setter assigns the field directly, the target fields must not be private.
 */
package kr.solvavik.abouthere.mango.ui.home;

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
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider is asked once per injectMembers call. Whether that yields a new or a shared
   * object depends on the provider, not on this class.
   */
  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public HomeFragment_MembersInjector(Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    return new HomeFragment_MembersInjector(analyticsManagerProvider, dialogManagerProvider, userManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in this order: analytics, dialog, user, config. If a later get() throws, the
    // fields set before it keep their new values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this setter writes. BaseQualifier records the qualifier
   * on the injected binding.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.home.HomeFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(HomeFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.home.HomeFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(HomeFragment instance, IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.home.HomeFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(HomeFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.home.HomeFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(HomeFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
