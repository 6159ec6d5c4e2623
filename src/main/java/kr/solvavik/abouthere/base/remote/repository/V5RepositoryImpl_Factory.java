/*
 * Dagger factory that builds a V5RepositoryImpl from the V5RemoteDataSource its provider yields;
 * create wraps the provider once, and get then builds one repository per call.
 */
package kr.solvavik.abouthere.base.remote.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class V5RepositoryImpl_Factory implements Factory<V5RepositoryImpl> {
  /**
   * Kept as a provider so that the data source is only resolved when get runs.
   */
  public final Provider<V5RemoteDataSource> remoteDataSourceProvider;

  public V5RepositoryImpl_Factory(Provider<V5RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public V5RepositoryImpl get() {
    // Each call constructs a new repository, while the provider's own scope decides whether the
    // data source is shared.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static V5RepositoryImpl_Factory create(
      Provider<V5RemoteDataSource> remoteDataSourceProvider) {
    return new V5RepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static V5RepositoryImpl newInstance(V5RemoteDataSource remoteDataSource) {
    return new V5RepositoryImpl(remoteDataSource);
  }
}
