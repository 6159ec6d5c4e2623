/*
 * Builds MainViewModel instances from eleven providers. get resolves every provider at call time
 * and passes the values to newInstance, which calls the MainViewModel constructor in one fixed
 * argument order. create and the constructor only store the providers, so nothing is resolved
 * until get runs. Each get call yields a new view model.
 */
package kr.solvavik.abouthere.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.scheme.ISchemeAction;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;
import kr.solvavik.abouthere.manager.MainBannerManager;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;
import kr.solvavik.abouthere.notice.domain.usecase.NotificationUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * ScopeMetadata names no scope, so this factory keeps no instance. QualifierMetadata records that
 * BaseQualifier applies to one of the inputs.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers stay unresolved until get. All eleven are final and assigned once in the
   * constructor.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public final Provider<MainBannerManager> mainBannerManagerProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserActionLogManager> userActionLogManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<ISchemeAction> schemeActionProvider;

  public final Provider<NotificationUseCase> notificationUseCaseProvider;

  public final Provider<DataStoreUseCase> dataStoreUseCaseProvider;

  /**
   * Argument order must match get and newInstance. For example, schemeActionProvider is ninth in
   * each.
   */
  public MainViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<MainBannerManager> mainBannerManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    // Plain assignments. A null provider is noticed only when get calls it.
    this.userManagerProvider = userManagerProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
    this.mainBannerManagerProvider = mainBannerManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userActionLogManagerProvider = userActionLogManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.schemeActionProvider = schemeActionProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.dataStoreUseCaseProvider = dataStoreUseCaseProvider;
  }

  /**
   * Calls get on each provider in the listed order, then constructs. Nothing is cached, so two
   * calls give two distinct view models even when every input is a shared instance.
   */
  @Override
  public MainViewModel get() {
    // If any provider throws, no MainViewModel is built and the values resolved before it are
    // discarded.
    return newInstance(userManagerProvider.get(), exhibitRepositoryProvider.get(), mainBannerManagerProvider.get(), preferencesManagerProvider.get(), userActionLogManagerProvider.get(), locationManagerProvider.get(), addressUseCaseProvider.get(), roomCalendarUseCaseProvider.get(), schemeActionProvider.get(), notificationUseCaseProvider.get(), dataStoreUseCaseProvider.get());
  }

  /**
   * Forwards its eleven providers unchanged to the constructor.
   */
  public static MainViewModel_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider,
      Provider<MainBannerManager> mainBannerManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserActionLogManager> userActionLogManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<ISchemeAction> schemeActionProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<DataStoreUseCase> dataStoreUseCaseProvider) {
    return new MainViewModel_Factory(userManagerProvider, exhibitRepositoryProvider, mainBannerManagerProvider, preferencesManagerProvider, userActionLogManagerProvider, locationManagerProvider, addressUseCaseProvider, roomCalendarUseCaseProvider, schemeActionProvider, notificationUseCaseProvider, dataStoreUseCaseProvider);
  }

  /**
   * Takes resolved values instead of providers, so a view model can be built directly from
   * hand-made inputs. The eleven arguments go to MainViewModel's constructor in the same order.
   */
  public static MainViewModel newInstance(IUserManager userManager,
      ExhibitRepository exhibitRepository, MainBannerManager mainBannerManager,
      PreferencesManager preferencesManager, UserActionLogManager userActionLogManager,
      GCLocationManager locationManager, AddressUseCase addressUseCase,
      RoomCalendarUseCase roomCalendarUseCase, ISchemeAction schemeAction,
      NotificationUseCase notificationUseCase, DataStoreUseCase dataStoreUseCase) {
    // No null checks here. Whatever each argument holds is what MainViewModel receives.
    return new MainViewModel(userManager, exhibitRepository, mainBannerManager, preferencesManager, userActionLogManager, locationManager, addressUseCase, roomCalendarUseCase, schemeAction, notificationUseCase, dataStoreUseCase);
  }
}
