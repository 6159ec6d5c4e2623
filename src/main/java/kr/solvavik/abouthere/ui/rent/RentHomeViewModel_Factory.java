/*
 * Builds RentHomeViewModel instances for dependency injection. The six providers are captured once
 * at construction. Each get() asks every provider for a value in constructor order and hands them
 * to newInstance(), so every call returns a new view model. create() wraps providers in a factory,
 * while newInstance() calls the constructor directly with ready values and bypasses providers.
 */
package kr.solvavik.abouthere.ui.rent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.common.local.dao.LocationDao;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * The empty scope metadata marks the binding as unscoped, which is why get() constructs a fresh
 * view model each time.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class RentHomeViewModel_Factory implements Factory<RentHomeViewModel> {
  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public final Provider<IUserManager> userManagerProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<LocationDao> locationDaoProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<AddressUseCase> addressUseCaseProvider;

  public RentHomeViewModel_Factory(Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<V5Repository> v5RepositoryProvider, Provider<LocationDao> locationDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    this.gcLocationManagerProvider = gcLocationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
  }

  @Override
  public RentHomeViewModel get() {
    // Values are pulled in the same order as the constructor parameters. Each provider is asked on
    // every call, so their own scoping decides whether dependencies are shared between view
    // models.
    return newInstance(gcLocationManagerProvider.get(), userManagerProvider.get(), v5RepositoryProvider.get(), locationDaoProvider.get(), preferencesManagerProvider.get(), addressUseCaseProvider.get());
  }

  public static RentHomeViewModel_Factory create(
      Provider<GCLocationManager> gcLocationManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<V5Repository> v5RepositoryProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    return new RentHomeViewModel_Factory(gcLocationManagerProvider, userManagerProvider, v5RepositoryProvider, locationDaoProvider, preferencesManagerProvider, addressUseCaseProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model without any provider.
   */
  public static RentHomeViewModel newInstance(GCLocationManager gcLocationManager,
      IUserManager userManager, V5Repository v5Repository, LocationDao locationDao,
      PreferencesManager preferencesManager, AddressUseCase addressUseCase) {
    return new RentHomeViewModel(gcLocationManager, userManager, v5Repository, locationDao, preferencesManager, addressUseCase);
  }
}
