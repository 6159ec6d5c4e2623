/*
 * Builds IntroViewModel from eighteen dependencies, each held as a Provider. The constructor and
 * the static create only store those providers, so nothing is resolved until get runs. get calls
 * get on every provider in a fixed order and passes the results to newInstance. newInstance passes
 * them, in the same positions, to IntroViewModel's constructor. Because newInstance always calls
 * new, each get returns a fresh view model and shares no state with earlier ones. The class
 * metadata records no scope, and lists ApplicationContext and BaseQualifier as the qualifiers its
 * bindings use.
 */
package kr.solvavik.abouthere.ui.splash.intro;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AppSflyerManager;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.ICouponUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V1Repository;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase;
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.domain.AutoLoginUseCase;
import kr.solvavik.abouthere.domain.IntroUseCase;
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignIconImageUseCase;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;
import kr.solvavik.abouthere.permission.PermissionManager;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The empty scope metadata matches get's behaviour of building a new instance on every call.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
})
@DaggerGenerated
public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  // Provider for the Context argument, which newInstance passes first to the view model.
  public final Provider<Context> contextProvider;

  // Provider for the AutoLoginUseCase argument, which is second in the constructor order.
  public final Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

  public final Provider<IntroUseCase> introUseCaseProvider;

  public final Provider<DataStoreUseCase> dataStoreUseCaseProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  // The two repository providers, V1Repository and V5Repository, sit side by side here and again
  // in the argument lists of get, create and newInstance.
  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  // The field name differs from its type, GCLocationManager; its position in the argument lists is
  // what matters, not its name.
  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ForeignIconImageUseCase> foreignIconImageUseCaseProvider;

  // The DAO is passed separately from ForeignIconImageUseCase, so the view model receives both.
  public final Provider<ForeignIconImageDao> foreignIconImageDaoProvider;

  public final Provider<IUserManager> userManagerProvider;

  // Passed into newInstance as the parameter sflyerManager; only its position ties it to the
  // constructor argument.
  public final Provider<AppSflyerManager> appSflyerManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  // Last provider, and last in every argument list of this class.
  public final Provider<ICouponUseCase> couponUseCaseProvider;

  // Stores all eighteen providers and performs no lookups, so creating the factory has no side
  // effects on the dependency graph.
  public IntroViewModel_Factory(Provider<Context> contextProvider,
      Provider<AutoLoginUseCase> autoLoginUseCaseProvider,
      Provider<IntroUseCase> introUseCaseProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<V5Repository> v5RepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ForeignIconImageUseCase> foreignIconImageUseCaseProvider,
      Provider<ForeignIconImageDao> foreignIconImageDaoProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<ICouponUseCase> couponUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
    this.introUseCaseProvider = introUseCaseProvider;
    this.dataStoreUseCaseProvider = dataStoreUseCaseProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.foreignIconImageUseCaseProvider = foreignIconImageUseCaseProvider;
    this.foreignIconImageDaoProvider = foreignIconImageDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.appSflyerManagerProvider = appSflyerManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
  }

  @Override
  public IntroViewModel get() {
    // Providers are resolved left to right in the constructor's order. If one provider's get
    // throws, the later providers are never asked and no view model is built.
    return newInstance(contextProvider.get(), autoLoginUseCaseProvider.get(), introUseCaseProvider.get(), dataStoreUseCaseProvider.get(), roomCalendarUseCaseProvider.get(), v1RepositoryProvider.get(), v5RepositoryProvider.get(), exhibitRepositoryProvider.get(), permissionManagerProvider.get(), preferencesManagerProvider.get(), locationManagerProvider.get(), analyticsManagerProvider.get(), foreignIconImageUseCaseProvider.get(), foreignIconImageDaoProvider.get(), userManagerProvider.get(), appSflyerManagerProvider.get(), firebaseActionProvider.get(), couponUseCaseProvider.get());
  }

  // Static entry point that wraps the constructor and takes the parameters in the same order.
  public static IntroViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AutoLoginUseCase> autoLoginUseCaseProvider,
      Provider<IntroUseCase> introUseCaseProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<V1Repository> v1RepositoryProvider, Provider<V5Repository> v5RepositoryProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ForeignIconImageUseCase> foreignIconImageUseCaseProvider,
      Provider<ForeignIconImageDao> foreignIconImageDaoProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<AppSflyerManager> appSflyerManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<ICouponUseCase> couponUseCaseProvider) {
    return new IntroViewModel_Factory(contextProvider, autoLoginUseCaseProvider, introUseCaseProvider, dataStoreUseCaseProvider, roomCalendarUseCaseProvider, v1RepositoryProvider, v5RepositoryProvider, exhibitRepositoryProvider, permissionManagerProvider, preferencesManagerProvider, locationManagerProvider, analyticsManagerProvider, foreignIconImageUseCaseProvider, foreignIconImageDaoProvider, userManagerProvider, appSflyerManagerProvider, firebaseActionProvider, couponUseCaseProvider);
  }

  // Usable without providers, for example to build the view model from values already in hand. The
  // arguments are positional, so this list has to follow IntroViewModel's constructor order.
  public static IntroViewModel newInstance(Context context, AutoLoginUseCase autoLoginUseCase,
      IntroUseCase introUseCase, DataStoreUseCase dataStoreUseCase,
      RoomCalendarUseCase roomCalendarUseCase, V1Repository v1Repository,
      V5Repository v5Repository, ExhibitRepository exhibitRepository,
      PermissionManager permissionManager, PreferencesManager preferences,
      GCLocationManager locationManager, AnalyticsManager analyticsManager,
      ForeignIconImageUseCase foreignIconImageUseCase, ForeignIconImageDao foreignIconImageDao,
      IUserManager userManager, AppSflyerManager sflyerManager, FirebaseAction firebaseAction,
      ICouponUseCase couponUseCase) {
    // Calls the constructor directly, so each call yields a new IntroViewModel.
    return new IntroViewModel(context, autoLoginUseCase, introUseCase, dataStoreUseCase, roomCalendarUseCase, v1Repository, v5Repository, exhibitRepository, permissionManager, preferences, locationManager, analyticsManager, foreignIconImageUseCase, foreignIconImageDao, userManager, sflyerManager, firebaseAction, couponUseCase);
  }
}
