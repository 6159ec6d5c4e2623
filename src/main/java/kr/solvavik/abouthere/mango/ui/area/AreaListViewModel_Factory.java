/*
 * Constructs AreaListViewModel from a Repository and a GCLocationManager; Repository is the type
 * DataModule's factory produces. get() pulls both dependencies and calls newInstance, which
 * invokes the constructor directly. Nothing is cached, so each get() yields a new ViewModel.
 */
package kr.solvavik.abouthere.mango.ui.area;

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
public final class AreaListViewModel_Factory implements Factory<AreaListViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public AreaListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public AreaListViewModel get() {
    return newInstance(repositoryProvider.get(), locationManagerProvider.get());
  }

  public static AreaListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    return new AreaListViewModel_Factory(repositoryProvider, locationManagerProvider);
  }

  public static AreaListViewModel newInstance(Repository repository,
      GCLocationManager locationManager) {
    // The argument order matches the constructor: repository first, then location manager.
    return new AreaListViewModel(repository, locationManager);
  }
}
