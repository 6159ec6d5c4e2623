/*
 * Fills the injectable fields of SingleBuildingListActivity from twelve Providers passed in at
 * construction. injectMembers fetches one value per provider and writes them in a fixed order.
 * First come nine fields declared on the base activity, through BaseActivity_MembersInjector. Then
 * come three fields on this activity, through the static setters below. Providers are asked again
 * on every call, so sharing depends on each binding's scope. The qualifier metadata notes
 * ResultActivityForActivity for the result delegate and BaseQualifier for another binding.
 */
package kr.solvavik.abouthere.ui.building;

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
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.lib.preference.PreferencesManager;

@DaggerGenerated
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
public final class SingleBuildingListActivity_MembersInjector implements MembersInjector<SingleBuildingListActivity> {
  // Kept as Providers rather than values, so nothing is built until injectMembers runs.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  // Here PreferencesManager goes to the base activity, whereas the fragment injector sets it on
  // the fragment itself.
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  // Bound under ResultActivityForActivity, a different qualifier from the fragment's
  // ResultActivityForFragment, so the activity and a fragment may receive different delegates.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<FirebaseAction> firebaseProvider;

  // create forwards its twelve arguments by position, so both parameter lists must keep this
  // order.
  public SingleBuildingListActivity_MembersInjector(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseProvider) {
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
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.firebaseProvider = firebaseProvider;
  }

  // Builds a new injector on each call.
  public static MembersInjector<SingleBuildingListActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider, Provider<IUserManager> userManagerProvider,
      Provider<IBrazeManager> brazeManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseProvider) {
    return new SingleBuildingListActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, resultActivityDelegateProvider, roomCalendarUseCaseProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(SingleBuildingListActivity instance) {
    // Base-class fields are written first, so superclass state is complete before this activity's
    // own fields are set.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // Fields of SingleBuildingListActivity itself. If any provider throws, fields already written
    // stay set and the rest stay unset.
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectRoomCalendarUseCase(instance, roomCalendarUseCaseProvider.get());
    injectFirebase(instance, firebaseProvider.get());
  }

  // Direct field write, so the field cannot be private. The qualifier selects the
  // ResultActivityForActivity binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SingleBuildingListActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(SingleBuildingListActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  // Unqualified binding, unlike the two setters beside it; repeated calls overwrite the field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SingleBuildingListActivity.roomCalendarUseCase")
  public static void injectRoomCalendarUseCase(SingleBuildingListActivity instance,
      RoomCalendarUseCase roomCalendarUseCase) {
    instance.roomCalendarUseCase = roomCalendarUseCase;
  }

  // Takes the BaseQualifier binding of FirebaseAction, the same qualifier the fragment injector
  // uses for its field of this type.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.building.SingleBuildingListActivity.firebase")
  @BaseQualifier
  public static void injectFirebase(SingleBuildingListActivity instance, FirebaseAction firebase) {
    instance.firebase = firebase;
  }
}
