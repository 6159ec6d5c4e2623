/*
 * Builds MagazineViewModel from a repository provider and a location manager provider. get takes a
 * value from each and passes both to newInstance, which calls the constructor. create only wraps
 * the constructor.
 */
package kr.solvavik.abouthere.mango.ui.magazine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.mango.domain.Repository;

/**
 * No scope and no qualifiers are recorded, so the binding is unscoped and both dependencies are
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagazineViewModel_Factory implements Factory<MagazineViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public MagazineViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MagazineViewModel get() {
    // Every call builds a new MagazineViewModel and asks both providers again.
    return newInstance(repositoryProvider.get(), locationManagerProvider.get());
  }

  public static MagazineViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<GCLocationManager> locationManagerProvider) {
    return new MagazineViewModel_Factory(repositoryProvider, locationManagerProvider);
  }

  public static MagazineViewModel newInstance(Repository repository,
      GCLocationManager locationManager) {
    return new MagazineViewModel(repository, locationManager);
  }
}
