/*
 * Fills the injectable fields of a SchemeActivity from twenty providers. create passes the
 * providers to the constructor in the same order, and injectMembers takes one value from each
 * provider and writes it into the instance. The first nine values go into base activity fields
 * through BaseActivity_MembersInjector, and the other eleven go into SchemeActivity's own fields
 * through the static setters below. The setters for firebaseAnalyticsManager and
 * resultActivityDelegate carry qualifiers, which tie those fields to the qualified bindings of
 * their types.
 */
package kr.solvavik.abouthere.ui.scheme;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AmplitudeManager;
import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.IBrazeManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.app.IResultActivityDelegate;
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;
import kr.solvavik.abouthere.di.repository.CouponsRepository;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.review.domain.usecase.ReviewWriteUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Lists the two qualifiers that appear on the setters for firebaseAnalyticsManager and
 * resultActivityDelegate.
 */
@QualifierMetadata({
    "kr.solvavik.abouthere.base.di.module.ResultActivityForActivity",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchemeActivity_MembersInjector implements MembersInjector<SchemeActivity> {
  // Each provider is kept for the injector's lifetime and read only in injectMembers, which calls
  // get once per injection. Whether get hands back a shared object or a new one depends on how the
  // binding is scoped.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Last of the nine providers whose values go to the base activity; this one is passed to
  // injectSchemeGateway.
  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  // This provider and those after it feed fields declared on SchemeActivity itself.
  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<CouponsRepository> couponsRepositoryProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<AmplitudeManager> amplitudeManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  // Its value goes into resultActivityDelegate, whose setter carries @ResultActivityForActivity,
  // so the binding must exist under that qualifier.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider;

  // Fills the field named gcReportManager; search by that name, not by the UserActionLogManager
  // type, when tracing where the value is used.
  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider;

  // Tied to the @BaseQualifier binding of FirebaseAction and stored in firebaseAnalyticsManager.
  public final Provider<FirebaseAction> firebaseActionProvider;

  // Every parameter has a different type, so passing the providers in the wrong order fails to
  // compile. A new dependency needs a field, a parameter here and in create, and a line in
  // injectMembers.
  public SchemeActivity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    // Only stores the providers. Nothing is fetched until injectMembers runs, so building the
    // injector creates no dependency objects.
    this.analyticsActionProvider = analyticsActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.schemeGateWayProvider = schemeGateWayProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.foreignRecentSearchDaoProvider = foreignRecentSearchDaoProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.reviewWriteUseCaseProvider = reviewWriteUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  // Forwards its arguments unchanged and in the same order to the constructor.
  public static MembersInjector<SchemeActivity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SchemeActivity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, v1RepositoryProvider, couponsRepositoryProvider, exhibitRepositoryProvider, amplitudeManagerProvider, largeObjectManagerProvider, permissionManagerProvider, resultActivityDelegateProvider, foreignRecentSearchDaoProvider, userActionLogManagerProvider, reviewWriteUseCaseProvider, firebaseActionProvider);
  }

  // Calls get on each provider once, in the order listed, and assigns the result directly to the
  // instance. Calling it again on the same activity fetches and assigns all twenty values again.
  // The fields are only written here, never read, so the order only decides when each provider's
  // get runs.
  @Override
  public void injectMembers(SchemeActivity instance) {
    // The first nine values are written through BaseActivity_MembersInjector's static setters, not
    // the setters in this class.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // From here on, this class's own static setters write the eleven SchemeActivity fields.
    injectV1Repository(instance, v1RepositoryProvider.get());
    injectCouponsRepository(instance, couponsRepositoryProvider.get());
    injectExhibitRepository(instance, exhibitRepositoryProvider.get());
    injectAmplitudeManager(instance, amplitudeManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectForeignRecentSearchDao(instance, foreignRecentSearchDaoProvider.get());
    // The UserActionLogManager value goes into the field named gcReportManager.
    injectGcReportManager(instance, userActionLogManagerProvider.get());
    injectReviewWriteUseCase(instance, reviewWriteUseCaseProvider.get());
    // Last assignment; it supplies the @BaseQualifier binding of FirebaseAction.
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  // Each static setter assigns one field directly with no checks, so the field cannot be private
  // to SchemeActivity. InjectedFieldSignature records the full name of the target field.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.amplitudeManager")
  public static void injectAmplitudeManager(SchemeActivity instance,
      AmplitudeManager amplitudeManager) {
    instance.amplitudeManager = amplitudeManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.couponsRepository")
  public static void injectCouponsRepository(SchemeActivity instance,
      CouponsRepository couponsRepository) {
    instance.couponsRepository = couponsRepository;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.exhibitRepository")
  public static void injectExhibitRepository(SchemeActivity instance,
      ExhibitRepository exhibitRepository) {
    instance.exhibitRepository = exhibitRepository;
  }

  // @BaseQualifier here records that this field takes the qualified FirebaseAction binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(SchemeActivity instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.foreignRecentSearchDao")
  public static void injectForeignRecentSearchDao(SchemeActivity instance,
      ForeignRecentSearchDao foreignRecentSearchDao) {
    instance.foreignRecentSearchDao = foreignRecentSearchDao;
  }

  // The setter and field names use gcReportManager, while the value's type is
  // UserActionLogManager.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.gcReportManager")
  public static void injectGcReportManager(SchemeActivity instance,
      UserActionLogManager gcReportManager) {
    instance.gcReportManager = gcReportManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.largeObjectManager")
  public static void injectLargeObjectManager(SchemeActivity instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.permissionManager")
  public static void injectPermissionManager(SchemeActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  // @ResultActivityForActivity records that the delegate for Intent and ActivityResult comes from
  // the binding under that qualifier.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(SchemeActivity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.reviewWriteUseCase")
  public static void injectReviewWriteUseCase(SchemeActivity instance,
      ReviewWriteUseCase reviewWriteUseCase) {
    instance.reviewWriteUseCase = reviewWriteUseCase;
  }

  // Public and static, so a caller can set this one field without running the whole injector.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeActivity.v1Repository")
  public static void injectV1Repository(SchemeActivity instance, V1Repository v1Repository) {
    instance.v1Repository = v1Repository;
  }
}
