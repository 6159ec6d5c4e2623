/*
 * Builds DomesticExhibitRepositoryImpl objects for Dagger injection. get() resolves both stored
 * providers and passes the results to newInstance, which calls the repository constructor with the
 * remote data source first and the local DataStore source second. create() only wraps the
 * providers and resolves nothing until get() is called.
 */
package kr.solvavik.abouthere.domestic.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource;
import kr.solvavik.abouthere.domestic.data.source.DomesticExhibitRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticExhibitRepositoryImpl_Factory implements Factory<DomesticExhibitRepositoryImpl> {
  public final Provider<DomesticExhibitRemoteDataSource> remoteDataSourceProvider;

  public final Provider<DataStoreLocalDataSource> localDataSourceProvider;

  public DomesticExhibitRepositoryImpl_Factory(
      Provider<DomesticExhibitRemoteDataSource> remoteDataSourceProvider,
      Provider<DataStoreLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DomesticExhibitRepositoryImpl get() {
    // Both providers are asked again on every call, remote before local because Java evaluates
    // arguments left to right, and a new repository is returned each time.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DomesticExhibitRepositoryImpl_Factory create(
      Provider<DomesticExhibitRemoteDataSource> remoteDataSourceProvider,
      Provider<DataStoreLocalDataSource> localDataSourceProvider) {
    return new DomesticExhibitRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Lets code that already holds both data sources build the repository without going through
   * providers.
   */
  public static DomesticExhibitRepositoryImpl newInstance(
      DomesticExhibitRemoteDataSource remoteDataSource,
      DataStoreLocalDataSource localDataSource) {
    return new DomesticExhibitRepositoryImpl(remoteDataSource, localDataSource);
  }
}
