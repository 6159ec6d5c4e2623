/*
 * Creates SpaceRepositoryImpl from a V5RemoteDataSource provider. create() keeps the provider and
 * get() resolves it and delegates to newInstance for construction.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceRepositoryImpl_Factory implements Factory<SpaceRepositoryImpl> {
  public final Provider<V5RemoteDataSource> v5RemoteDataSourceProvider;

  public SpaceRepositoryImpl_Factory(Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    this.v5RemoteDataSourceProvider = v5RemoteDataSourceProvider;
  }

  @Override
  public SpaceRepositoryImpl get() {
    // Provider lookup is deferred to this call, so a failure while creating the data source shows
    // up here.
    return newInstance(v5RemoteDataSourceProvider.get());
  }

  public static SpaceRepositoryImpl_Factory create(
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    return new SpaceRepositoryImpl_Factory(v5RemoteDataSourceProvider);
  }

  public static SpaceRepositoryImpl newInstance(V5RemoteDataSource v5RemoteDataSource) {
    return new SpaceRepositoryImpl(v5RemoteDataSource);
  }
}
