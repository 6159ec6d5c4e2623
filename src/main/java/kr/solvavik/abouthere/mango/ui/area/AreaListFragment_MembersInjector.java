/*
 * Assigns AreaListFragment's four injected fields from providers supplied at construction.
 * injectMembers takes one instance from each provider and writes it through a static per-field
 * setter, in the order analytics, user, dialog, then app config. Each setter is tagged with
 * BaseQualifier, recording that the field takes the BaseQualifier binding of its type. Each also
 * carries InjectedFieldSignature, which names the exact field it writes.
 */
package kr.solvavik.abouthere.mango.ui.area;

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
public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public AreaListFragment_MembersInjector(Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static factory used by the component. It returns the MembersInjector interface, so callers do
   * not depend on the concrete class.
   */
  public static MembersInjector<AreaListFragment> create(
      Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    return new AreaListFragment_MembersInjector(analyticsManagerProvider, userManagerProvider, dialogManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    // Each provider is queried once per injection. A fragment therefore gets the values resolved
    // at that moment; nothing is cached in this injector.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.area.AreaListFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(AreaListFragment instance,
      AnalyticsAction analyticsManager) {
    // Writes the field directly, so the fragment's field must be visible to this class in the same
    // package. The static form lets generated components inject a single field without creating an
    // injector instance.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.area.AreaListFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(AreaListFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.area.AreaListFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(AreaListFragment instance, IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.area.AreaListFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(AreaListFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
