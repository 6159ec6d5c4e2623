/*
 * Fills four BaseQualifier-qualified fields of MagazineListFragment (analytics, dialog, user and
 * app config) from providers given at construction. injectMembers pulls one value from each
 * provider and hands it to a matching static setter. Those static setters can also be called on
 * their own.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list;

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
public final class MagazineListFragment_MembersInjector implements MembersInjector<MagazineListFragment> {
  /**
   * Each provider is read only during injectMembers, never at construction.
   */
  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public MagazineListFragment_MembersInjector(Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static factory equal to the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<MagazineListFragment> create(
      Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider) {
    return new MagazineListFragment_MembersInjector(analyticsManagerProvider, dialogManagerProvider, userManagerProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(MagazineListFragment instance) {
    // Calls get() on each provider per injection, in the order analytics, dialog, user, app
    // config, so every injection receives whatever each provider returns at that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Writes the field directly, so analyticsManager must be reachable from this package; the
   * annotation pins the qualified binding it takes.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(MagazineListFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(MagazineListFragment instance,
      IDialogManager dialogManager) {
    // A plain assignment with no null check, so whatever the dialog provider returned is stored as
    // is.
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(MagazineListFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(MagazineListFragment instance, IAppConfig appConfig) {
    // Last of the four assignments; after it returns, all injected fields are set.
    instance.appConfig = appConfig;
  }
}
