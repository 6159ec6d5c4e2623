/*
 * Fills the injectable fields of a TicketSelectBrandActivity from six providers that the
 * constructor stores. injectMembers calls get() on each provider once per call. It passes the
 * first five values to BaseActivity_MembersInjector's static setters, which own the fields
 * declared on the base activity, and then sets the activity's own analyticsManager through
 * injectAnalyticsManager. Nothing is resolved until injectMembers runs, so one injector can serve
 * many activity instances.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.lib.preference.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;

@DaggerGenerated
public final class TicketSelectBrandActivity_MembersInjector implements MembersInjector<TicketSelectBrandActivity> {
  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector resolves no dependency.
   */
  public TicketSelectBrandActivity_MembersInjector(Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
  }

  /**
   * Static factory that returns a new injector on each call and adds nothing beyond the
   * constructor.
   */
  public static MembersInjector<TicketSelectBrandActivity> create(
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new TicketSelectBrandActivity_MembersInjector(brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, toastManagerProvider, analyticsActionProvider);
  }

  @Override
  public void injectMembers(TicketSelectBrandActivity instance) {
    // The setters run in this fixed order, so if a provider's get() throws, fields set by earlier
    // lines stay set and later ones are left unassigned.
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    // analyticsManager is declared on this activity rather than on the base class, so it goes
    // through the local setter instead of BaseActivity_MembersInjector.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandActivity.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(TicketSelectBrandActivity instance,
      AnalyticsAction analyticsManager) {
    // A direct write from another class, so the field cannot be private; a null argument is stored
    // as is.
    instance.analyticsManager = analyticsManager;
  }
}
