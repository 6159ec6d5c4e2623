/*
 * Fills the injectable fields of SpaceCurationListActivity from fourteen providers. injectMembers
 * calls each provider once per call and assigns the results in a fixed order: nine base activity
 * fields through BaseActivity_MembersInjector, then the result delegate through
 * SpaceBaseBindingActivity_MembersInjector, then the four fields declared on the activity itself
 * through the static setters below. The setters are static so they can also be called with values
 * that were already resolved.
 */
package kr.solvavik.abouthere.space.presentation.event;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseBindingActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceCurationListActivity_MembersInjector implements MembersInjector<SpaceCurationListActivity> {
  /**
   * Each provider is stored unresolved; its get is called once every time injectMembers runs.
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

  /**
   * The delegate is typed to Intent requests and ActivityResult results, so a provider bound with
   * other type arguments will not match this field.
   */
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  /**
   * Parameter order matches the fields and create. Every parameter has a distinct type, so a
   * misordered call fails to compile.
   */
  public SpaceCurationListActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the same argument order as
   * the constructor.
   */
  public static MembersInjector<SpaceCurationListActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    return new SpaceCurationListActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, resultActivityDelegateProvider, schemeActionProvider, firebaseActionProvider, largeObjectManagerProvider, spaceWishDaoProvider);
  }

  @Override
  public void injectMembers(SpaceCurationListActivity instance) {
    // Superclass fields are assigned before subclass fields, so by the time the activity's own
    // fields are set, every inherited field is already populated.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // The result delegate belongs to the intermediate base activity, so it goes through that
    // class's injector.
    SpaceBaseBindingActivity_MembersInjector.injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    // The four fields from here on are declared on SpaceCurationListActivity and are set by the
    // setters in this class.
    injectSchemeAction(instance, schemeActionProvider.get());
    injectFirebase(instance, firebaseActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectSpaceWishDao(instance, spaceWishDaoProvider.get());
  }

  /**
   * BaseQualifier means the value comes from the BaseQualifier-qualified binding of ISchemeAction,
   * not from an unqualified one.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(SpaceCurationListActivity instance,
      ISchemeAction schemeAction) {
    // The setter writes the field directly, so the field must remain accessible from this package
    // and must not be private.
    instance.schemeAction = schemeAction;
  }

  /**
   * Also qualified with BaseQualifier, so only the qualified FirebaseAction binding satisfies this
   * field.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(SpaceCurationListActivity instance,
      FirebaseAction firebase) {
    instance.firebase = firebase;
  }

  /**
   * No qualifier is present, so the plain LargeObjectManager binding is used.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity.largeObjectManager")
  public static void injectLargeObjectManager(SpaceCurationListActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  /**
   * Unqualified as well. The same SpaceWishDao type is also a dependency of
   * SpaceCurationListViewModel_Factory.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity.spaceWishDao")
  public static void injectSpaceWishDao(SpaceCurationListActivity instance,
      SpaceWishDao spaceWishDao) {
    instance.spaceWishDao = spaceWishDao;
  }
}
