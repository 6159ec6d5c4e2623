/*
 * Builds a RestaurantViewModel from a repository, a location manager and an address use case.
 * get() pulls one value from each of the three providers and passes them to newInstance, which
 * calls the constructor. create() only stores the providers, so no dependency is resolved until
 * get() runs, and each get() yields a new view model.
 */
package kr.solvavik.abouthere.mango.ui.restaurant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.base.usecase.AddressUseCase;
import kr.solvavik.abouthere.mango.domain.Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantViewModel_Factory implements Factory<RestaurantViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  // Unlike the map view model's factory, this one needs a third dependency, the address use case.
  public final Provider<AddressUseCase> addressUseCaseProvider;

  public RestaurantViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
  }

  @Override
  public RestaurantViewModel get() {
    // Argument order must match the constructor: repository, location manager, address use case.
    return newInstance(repositoryProvider.get(), locationManagerProvider.get(), addressUseCaseProvider.get());
  }

  public static RestaurantViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AddressUseCase> addressUseCaseProvider) {
    return new RestaurantViewModel_Factory(repositoryProvider, locationManagerProvider, addressUseCaseProvider);
  }

  public static RestaurantViewModel newInstance(Repository repository,
      GCLocationManager locationManager, AddressUseCase addressUseCase) {
    // Static so callers that already hold all three dependencies can skip the providers.
    return new RestaurantViewModel(repository, locationManager, addressUseCase);
  }
}
