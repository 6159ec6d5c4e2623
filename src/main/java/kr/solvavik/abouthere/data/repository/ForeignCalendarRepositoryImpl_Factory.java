/*
 * Builds ForeignCalendarRepositoryImpl on top of V5RemoteDataSource. A provider for the data
 * source is stored at construction, and each get() resolves it and passes it to newInstance, which
 * calls the repository constructor.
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
public final class ForeignCalendarRepositoryImpl_Factory implements Factory<ForeignCalendarRepositoryImpl> {
  /**
   * Resolved only inside get(), so the data source's own scope decides whether repositories share
   * one instance.
   */
  public final Provider<V5RemoteDataSource> v5RemoteDataSourceProvider;

  public ForeignCalendarRepositoryImpl_Factory(
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    this.v5RemoteDataSourceProvider = v5RemoteDataSourceProvider;
  }

  @Override
  public ForeignCalendarRepositoryImpl get() {
    return newInstance(v5RemoteDataSourceProvider.get());
  }

  public static ForeignCalendarRepositoryImpl_Factory create(
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    return new ForeignCalendarRepositoryImpl_Factory(v5RemoteDataSourceProvider);
  }

  /**
   * Takes an already resolved data source and does no lookup of its own.
   */
  public static ForeignCalendarRepositoryImpl newInstance(
      V5RemoteDataSource v5RemoteDataSource) {
    return new ForeignCalendarRepositoryImpl(v5RemoteDataSource);
  }
}
