/*
 * Builds ZzimV5RepositoryImpl instances for Dagger. get() pulls a ZzimRemoteDataSource from the
 * stored provider and passes it to newInstance, so each get() call constructs a new repository
 * with whatever the provider returns. create() is the static entry point that wraps a provider in
 * this factory.
 */
package kr.solvavik.abouthere.zzim.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.zzim.data.source.ZzimRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZzimV5RepositoryImpl_Factory implements Factory<ZzimV5RepositoryImpl> {
  public final Provider<ZzimRemoteDataSource> remoteDataSourceProvider;

  public ZzimV5RepositoryImpl_Factory(Provider<ZzimRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ZzimV5RepositoryImpl get() {
    // The provider is asked again on every call; this factory caches nothing.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ZzimV5RepositoryImpl_Factory create(
      Provider<ZzimRemoteDataSource> remoteDataSourceProvider) {
    return new ZzimV5RepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ZzimV5RepositoryImpl newInstance(ZzimRemoteDataSource remoteDataSource) {
    return new ZzimV5RepositoryImpl(remoteDataSource);
  }
}
