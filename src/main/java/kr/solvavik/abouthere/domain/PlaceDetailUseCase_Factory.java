/*
 * Assembles a PlaceDetailUseCase from three repositories and a WishDao. The factory stores one
 * provider per constructor parameter. get() resolves all four in the order V1, V3, V5, WishDao and
 * forwards them to newInstance, the single place here that calls the constructor.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.dao.WishDao;
import kr.solvavik.abouthere.di.repository.V1Repository;
import kr.solvavik.abouthere.di.repository.V3Repository;
import kr.solvavik.abouthere.di.repository.V5Repository;

@DaggerGenerated
public final class PlaceDetailUseCase_Factory implements Factory<PlaceDetailUseCase> {
  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<V3Repository> v3RepositoryProvider;

  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<WishDao> wishDaoProvider;

  public PlaceDetailUseCase_Factory(Provider<V1Repository> v1RepositoryProvider,
      Provider<V3Repository> v3RepositoryProvider, Provider<V5Repository> v5RepositoryProvider,
      Provider<WishDao> wishDaoProvider) {
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.v3RepositoryProvider = v3RepositoryProvider;
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  @Override
  public PlaceDetailUseCase get() {
    // No result is cached here: every call resolves all four providers and builds a fresh use
    // case. A provider that throws stops construction before the constructor runs.
    return newInstance(v1RepositoryProvider.get(), v3RepositoryProvider.get(), v5RepositoryProvider.get(), wishDaoProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same four providers; nothing
   * is resolved until get() is called on the returned factory.
   */
  public static PlaceDetailUseCase_Factory create(Provider<V1Repository> v1RepositoryProvider,
      Provider<V3Repository> v3RepositoryProvider, Provider<V5Repository> v5RepositoryProvider,
      Provider<WishDao> wishDaoProvider) {
    return new PlaceDetailUseCase_Factory(v1RepositoryProvider, v3RepositoryProvider, v5RepositoryProvider, wishDaoProvider);
  }

  public static PlaceDetailUseCase newInstance(V1Repository v1Repository, V3Repository v3Repository,
      V5Repository v5Repository, WishDao wishDao) {
    return new PlaceDetailUseCase(v1Repository, v3Repository, v5Repository, wishDao);
  }
}
