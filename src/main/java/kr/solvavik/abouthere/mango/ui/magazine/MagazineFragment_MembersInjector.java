/*
 * Fills four BaseQualifier-qualified fields of MagazineFragment from stored providers. The
 * constructor or create keeps one Provider per field. injectMembers gets a value from each
 * provider and passes it to a static setter for that field. Those setters are usable on their own
 * to set a single field. Each setter writes the field directly, so the fields must be visible to
 * this package.
 */
package kr.solvavik.abouthere.mango.ui.magazine;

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
public final class MagazineFragment_MembersInjector implements MembersInjector<MagazineFragment> {
  /**
   * A provider may return a new object or a shared one on each get(), depending on its binding,
   * not on this class.
   */
  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public MagazineFragment_MembersInjector(Provider<IDialogManager> dialogManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MagazineFragment> create(
      Provider<IDialogManager> dialogManagerProvider, Provider<IUserManager> userManagerProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<AnalyticsAction> analyticsManagerProvider) {
    return new MagazineFragment_MembersInjector(dialogManagerProvider, userManagerProvider, appConfigProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MagazineFragment instance) {
    // Order here is dialog, user, config, analytics. If a get() throws partway, the fields already
    // assigned stay assigned.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * InjectedFieldSignature identifies the target field. BaseQualifier records the qualifier of the
   * binding injected into it.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.MagazineFragment.dialogManager")
  @BaseQualifier
  public static void injectDialogManager(MagazineFragment instance, IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.MagazineFragment.userManager")
  @BaseQualifier
  public static void injectUserManager(MagazineFragment instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.MagazineFragment.appConfig")
  @BaseQualifier
  public static void injectAppConfig(MagazineFragment instance, IAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.mango.ui.magazine.MagazineFragment.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(MagazineFragment instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
