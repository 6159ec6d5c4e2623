/*
 * Fills a MainActivity's injectable fields from seventeen providers held since construction.
 * injectMembers first hands nine values to BaseActivity_MembersInjector for the fields the
 * activity inherits. It then writes the activity's own eight fields through the static inject
 * methods of this class. Each provider is asked for its value only when injectMembers runs, so
 * whether two activities share an instance is decided by each binding, not here. The static
 * setters assign fields directly, which needs those MainActivity fields to be reachable from this
 * package and not final.
 */
package kr.solvavik.abouthere.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.scheme.v2.manager.MainBottomMenuSchemeManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Final and holding nothing but its providers, so one injector can serve any number of activities.
 * QualifierMetadata lists BaseQualifier, the qualifier on the firebaseAnalyticsManager and
 * schemeAction setters below.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each field holds a provider, not a value, so constructing this injector resolves nothing. All
  // are final and set once in the constructor.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  // largeObjectManagerProvider starts the block of eight providers for fields declared on
  // MainActivity itself. The providers above it feed inherited BaseActivity fields.
  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<AppSflyerManager> appSflyerManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<MainBottomMenuSchemeManager> mainBottomMenuSchemeManagerProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  // Parameter order is the same as in create and injectMembers: nine providers for inherited
  // fields, then eight for MainActivity's own.
  public MainActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<MainBottomMenuSchemeManager> mainBottomMenuSchemeManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    // Stores each argument as given. A null provider is not rejected here and fails only when
    // injectMembers calls get on it.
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
    this.foreignRecentSearchDaoProvider = foreignRecentSearchDaoProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.appSflyerManagerProvider = appSflyerManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mainBottomMenuSchemeManagerProvider = mainBottomMenuSchemeManagerProvider;
    this.schemeActionProvider = schemeActionProvider;
  }

  // Static factory with the same parameter list and order as the constructor.
  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<MainBottomMenuSchemeManager> mainBottomMenuSchemeManagerProvider,
      Provider<ISchemeAction> schemeActionProvider) {
    // Arguments pass through in declaration order, matching the fields.
    return new MainActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, largeObjectManagerProvider, foreignRecentSearchDaoProvider, userActionLogManagerProvider, appSflyerManagerProvider, firebaseActionProvider, locationManagerProvider, mainBottomMenuSchemeManagerProvider, schemeActionProvider);
  }

  // Works on an already constructed activity. A provider that throws stops the sequence, leaving
  // the later fields unset.
  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields go first, through BaseActivity_MembersInjector, so they are set before any
    // of MainActivity's own fields.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // From here on, only MainActivity's own fields are written, each by a static setter of this
    // class.
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectForeignRecentSearchDao(instance, foreignRecentSearchDaoProvider.get());
    // The gcReportManager field receives the UserActionLogManager binding. The field name and the
    // type differ, so look up either when tracing it.
    injectGcReportManager(instance, userActionLogManagerProvider.get());
    injectAppSflyerManager(instance, appSflyerManagerProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectMainBottomMenuSchemeManager(instance, mainBottomMenuSchemeManagerProvider.get());
    // Last write. By now all nine inherited fields and all eight own fields have been assigned
    // from a get call made during this run.
    injectSchemeAction(instance, schemeActionProvider.get());
  }

  // Plain field assignment with no null check. InjectedFieldSignature names the field this setter
  // writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.largeObjectManager")
  public static void injectLargeObjectManager(MainActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.foreignRecentSearchDao")
  public static void injectForeignRecentSearchDao(MainActivity instance,
      ForeignRecentSearchDao foreignRecentSearchDao) {
    instance.foreignRecentSearchDao = foreignRecentSearchDao;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.gcReportManager")
  public static void injectGcReportManager(MainActivity instance,
      UserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.appSflyerManager")
  public static void injectAppSflyerManager(MainActivity instance,
      AppSflyerManager appSflyerManager) {
    instance.appSflyerManager = appSflyerManager;
  }

  // BaseQualifier marks that the FirebaseAction supplied here comes from the binding carrying that
  // qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(MainActivity instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  // Public and static, so it can set this one field without running the other setters.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.locationManager")
  public static void injectLocationManager(MainActivity instance,
      GCLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.mainBottomMenuSchemeManager")
  public static void injectMainBottomMenuSchemeManager(MainActivity instance,
      MainBottomMenuSchemeManager mainBottomMenuSchemeManager) {
    instance.mainBottomMenuSchemeManager = mainBottomMenuSchemeManager;
  }

  // Like the firebaseAnalyticsManager setter, this one takes a BaseQualifier-marked binding, here
  // for ISchemeAction.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.main.MainActivity.schemeAction")
  @BaseQualifier
  public static void injectSchemeAction(MainActivity instance, ISchemeAction schemeAction) {
    instance.schemeAction = schemeAction;
  }
}
