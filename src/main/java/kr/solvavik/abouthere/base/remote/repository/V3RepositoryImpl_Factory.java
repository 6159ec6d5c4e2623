/*
 * Dagger factory that builds a V3RepositoryImpl from the V3RemoteDataSource its provider yields;
 * create wraps the provider once, and get then builds one repository per call.
 */
package kr.solvavik.abouthere.base.remote.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V3RemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class V3RepositoryImpl_Factory implements Factory<V3RepositoryImpl> {
  /**
   * Kept as a provider so that the data source is only resolved when get runs.
   */
  public final Provider<V3RemoteDataSource> remoteDataSourceProvider;

  public V3RepositoryImpl_Factory(Provider<V3RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public V3RepositoryImpl get() {
    // Each call constructs a new repository, while the provider's own scope decides whether the
    // data source is shared.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static V3RepositoryImpl_Factory create(
      Provider<V3RemoteDataSource> remoteDataSourceProvider) {
    return new V3RepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static V3RepositoryImpl newInstance(V3RemoteDataSource remoteDataSource) {
    return new V3RepositoryImpl(remoteDataSource);
  }
}
