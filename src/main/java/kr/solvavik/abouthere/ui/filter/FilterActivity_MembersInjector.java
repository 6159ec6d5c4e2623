/*
 * Fills the injectable fields of a FilterActivity from eleven providers. injectMembers first sets
 * the nine members inherited from the base activity through the static setters of
 * BaseActivity_MembersInjector. It then sets the two fields FilterActivity declares itself,
 * largeObjectManager and firebase. Every call to injectMembers reads each provider again, so
 * whether a second call assigns the same instances depends on how each binding is scoped. The
 * public static setters each write one field from a ready value, without needing providers.
 */
package kr.solvavik.abouthere.ui.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  /**
   * These fields hold providers rather than values, so no dependency is looked up until
   * injectMembers runs.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public FilterActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  /**
   * This static factory returns the MembersInjector interface type and passes all eleven providers
   * to the constructor in the same positional order.
   */
  public static MembersInjector<FilterActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new FilterActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, largeObjectManagerProvider, firebaseActionProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Base-class members are assigned before the subclass's own fields. All assignments happen in
    // this one method, so none of the fields is set until it is called. If a provider throws, the
    // fields before it stay set and the ones after it stay unset.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
  }

  /**
   * InjectedFieldSignature records which field this setter writes. The direct assignment needs
   * that field to be accessible from this package.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.filter.FilterActivity.largeObjectManager")
  public static void injectLargeObjectManager(FilterActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * The BaseQualifier annotation marks that the FirebaseAction passed here comes from the
   * BaseQualifier-qualified binding, which is why the class lists that qualifier in its
   * QualifierMetadata.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.filter.FilterActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(FilterActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
