/*
 * Sets the four injected fields of the deal list fragment. The providers are kept from
 * construction and read only when injectMembers runs, one get() per provider per call, in the
 * order analytics, user, dialog, app config. Each value passes through a static setter that writes
 * the field directly, so a single field can also be set without any providers. All four bindings
 * use the base qualifier.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal.list;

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
public final class EatDealListFragment_MembersInjector implements MembersInjector<EatDealListFragment> {
  // Read only inside injectMembers, like the other three providers; construction never calls
  // get().
  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public EatDealListFragment_MembersInjector(Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  // Stores the providers without resolving them and returns the injector as the MembersInjector
  // interface.
  public static MembersInjector<EatDealListFragment> create(
      Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    return new EatDealListFragment_MembersInjector(analyticsManagerProvider, userManagerProvider, dialogManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(EatDealListFragment instance) {
    // Values are fetched one at a time just before each write, so if a later provider throws, the
    // fields before it are already filled.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(EatDealListFragment instance,
      AnalyticsAction analyticsManager) {
    // Plain assignment with no null check; the annotations name the target field and mark the
    // value as coming from the base qualifier binding.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(EatDealListFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(EatDealListFragment instance,
      IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.eatdeal.list.EatDealListFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(EatDealListFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
