/*
 * Builds the deal ViewModel from a repository and a location manager, taking one value from each
 * provider on every get() call and passing both to the constructor in that order.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EatDealViewModel_Factory implements Factory<EatDealViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public EatDealViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public EatDealViewModel get() {
    // Nothing is cached here: two calls to get() construct two ViewModel instances, even if the
    // providers return the same repository.
    return newInstance(repositoryProvider.get(), locationManagerProvider.get());
  }

  public static EatDealViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    return new EatDealViewModel_Factory(repositoryProvider, locationManagerProvider);
  }

  // Direct constructor call for code that already holds both dependencies and needs no providers.
  public static EatDealViewModel newInstance(Repository repository,
      GCLocationManager locationManager) {
    return new EatDealViewModel(repository, locationManager);
  }
}
