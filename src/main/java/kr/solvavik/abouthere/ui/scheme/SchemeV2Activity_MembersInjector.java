/*
 * Fills the injectable fields of a SchemeV2Activity from sixteen providers. create forwards the
 * providers to the constructor, and injectMembers takes one value from each provider and stores it
 * in the instance. Nine of those values go into base activity fields through
 * BaseActivity_MembersInjector, and the remaining seven go into SchemeV2Activity's own fields
 * through the static setters here. The qualifiers listed in @QualifierMetadata tie
 * firebaseAnalyticsManager and resultActivityDelegate to their qualified bindings.
 */
package kr.solvavik.abouthere.ui.scheme;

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
import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay;
import kr.solvavik.abouthere.base.ui.base.BaseActivity_MembersInjector;
import kr.solvavik.abouthere.di.repository.CouponsRepository;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.abouthere.review.domain.usecase.ReviewWriteUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Names the qualifiers used by the firebaseAnalyticsManager and resultActivityDelegate setters
 * below.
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
public final class SchemeV2Activity_MembersInjector implements MembersInjector<SchemeV2Activity> {
  // Providers are stored once and read only by injectMembers, which calls get on each one per
  // injection. Scoping of the binding decides whether the same object comes back each time.
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IBrazeManager> brazeManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  // Ends the group of nine providers whose values the base activity's setters receive.
  public final Provider<ISchemeGateWay> schemeGateWayProvider;

  // Providers from here down feed fields that belong to SchemeV2Activity.
  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<CouponsRepository> couponsRepositoryProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  // Feeds resultActivityDelegate through a setter marked @ResultActivityForActivity, so the
  // binding must be supplied under that qualifier.
  public final Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider;

  public final Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  // Supplies the @BaseQualifier FirebaseAction, stored in firebaseAnalyticsManager.
  public final Provider<FirebaseAction> firebaseActionProvider;

  // The sixteen parameters all have distinct types, so a swapped argument is a compile error.
  // Adding a dependency means touching the fields, this constructor, create and injectMembers
  // together.
  public SchemeV2Activity_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    // Only stores providers; no dependency is created until injectMembers runs.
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
    this.permissionManagerProvider = permissionManagerProvider;
    this.resultActivityDelegateProvider = resultActivityDelegateProvider;
    this.reviewWriteUseCaseProvider = reviewWriteUseCaseProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  // Passes its arguments straight through, in the same order, to the constructor.
  public static MembersInjector<SchemeV2Activity> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IBrazeManager> brazeManagerProvider,
      Provider<IAppConfig> appConfigProvider, Provider<IDialogManager> dialogManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider, Provider<ISchemeGateWay> schemeGateWayProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IResultActivityDelegate<Intent, ActivityResult>> resultActivityDelegateProvider,
      Provider<ReviewWriteUseCase> reviewWriteUseCaseProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SchemeV2Activity_MembersInjector(analyticsActionProvider, userManagerProvider, brazeManagerProvider, appConfigProvider, dialogManagerProvider, preferencesManagerProvider, eventBusProvider, toastManagerProvider, schemeGateWayProvider, v1RepositoryProvider, couponsRepositoryProvider, permissionManagerProvider, resultActivityDelegateProvider, reviewWriteUseCaseProvider, exhibitRepositoryProvider, firebaseActionProvider);
  }

  // Fetches one value from each provider, in this order, and assigns it to the instance. A second
  // call on the same activity fetches and overwrites all sixteen fields. No field is read here, so
  // the order only fixes when each get runs.
  @Override
  public void injectMembers(SchemeV2Activity instance) {
    // Base activity fields are written first, through BaseActivity_MembersInjector's static
    // setters.
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsActionProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseActivity_MembersInjector.injectSchemeGateway(instance, schemeGateWayProvider.get());
    // The seven SchemeV2Activity fields follow, written by this class's setters; exhibitRepository
    // comes after reviewWriteUseCase here.
    injectV1Repository(instance, v1RepositoryProvider.get());
    injectCouponsRepository(instance, couponsRepositoryProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectResultActivityDelegate(instance, resultActivityDelegateProvider.get());
    injectReviewWriteUseCase(instance, reviewWriteUseCaseProvider.get());
    injectExhibitRepository(instance, exhibitRepositoryProvider.get());
    // Final assignment: the @BaseQualifier FirebaseAction.
    injectFirebaseAnalyticsManager(instance, firebaseActionProvider.get());
  }

  // Each setter writes its field directly with no checks, so the field must be visible to this
  // package. InjectedFieldSignature gives the field's full name.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeV2Activity.couponsRepository")
  public static void injectCouponsRepository(SchemeV2Activity instance,
      CouponsRepository couponsRepository) {
    instance.couponsRepository = couponsRepository;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeV2Activity.exhibitRepository")
  public static void injectExhibitRepository(SchemeV2Activity instance,
      ExhibitRepository exhibitRepository) {
    instance.exhibitRepository = exhibitRepository;
  }

  // The qualifier marks that this field takes the @BaseQualifier FirebaseAction binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeV2Activity.firebaseAnalyticsManager")
  @BaseQualifier
  public static void injectFirebaseAnalyticsManager(SchemeV2Activity instance,
      FirebaseAction firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeV2Activity.permissionManager")
  public static void injectPermissionManager(SchemeV2Activity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  // The qualifier marks that this delegate is the one bound under @ResultActivityForActivity.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeV2Activity.resultActivityDelegate")
  @ResultActivityForActivity
  public static void injectResultActivityDelegate(SchemeV2Activity instance,
      IResultActivityDelegate<Intent, ActivityResult> resultActivityDelegate) {
    instance.resultActivityDelegate = resultActivityDelegate;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeV2Activity.reviewWriteUseCase")
  public static void injectReviewWriteUseCase(SchemeV2Activity instance,
      ReviewWriteUseCase reviewWriteUseCase) {
    instance.reviewWriteUseCase = reviewWriteUseCase;
  }

  // Public and static, so this field can be set alone without building the injector.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.scheme.SchemeV2Activity.v1Repository")
  public static void injectV1Repository(SchemeV2Activity instance, V1Repository v1Repository) {
    instance.v1Repository = v1Repository;
  }
}
