/*
 * Dagger factory that builds a V1RepositoryImpl from the V1RemoteDataSource its provider yields;
 * create wraps the provider once, and get then builds one repository per call.
 */
package kr.solvavik.abouthere.base.remote.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class V1RepositoryImpl_Factory implements Factory<V1RepositoryImpl> {
  /**
   * Kept as a provider so that the data source is only resolved when get runs.
   */
  public final Provider<V1RemoteDataSource> remoteDataSourceProvider;

  public V1RepositoryImpl_Factory(Provider<V1RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public V1RepositoryImpl get() {
    // Each call constructs a new repository, while the provider's own scope decides whether the
    // data source is shared.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static V1RepositoryImpl_Factory create(
      Provider<V1RemoteDataSource> remoteDataSourceProvider) {
    return new V1RepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static V1RepositoryImpl newInstance(V1RemoteDataSource remoteDataSource) {
    return new V1RepositoryImpl(remoteDataSource);
  }
}
