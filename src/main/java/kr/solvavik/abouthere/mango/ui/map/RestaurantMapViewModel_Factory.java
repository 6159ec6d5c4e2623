/*
 * Builds a RestaurantMapViewModel from a repository and a location manager. get() pulls one value
 * from each provider and passes both to newInstance, which calls the constructor. create() only
 * wraps the providers, so nothing is resolved until get() runs, and every get() returns a new view
 * model.
 */
package kr.solvavik.abouthere.mango.ui.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.mango.domain.Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantMapViewModel_Factory implements Factory<RestaurantMapViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public RestaurantMapViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public RestaurantMapViewModel get() {
    // Arguments must follow the constructor's order: repository first, location manager second.
    return newInstance(repositoryProvider.get(), locationManagerProvider.get());
  }

  public static RestaurantMapViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    return new RestaurantMapViewModel_Factory(repositoryProvider, locationManagerProvider);
  }

  // Static so code that already holds both dependencies can build the view model without
  // providers.
  public static RestaurantMapViewModel newInstance(Repository repository,
      GCLocationManager locationManager) {
    return new RestaurantMapViewModel(repository, locationManager);
  }
}
