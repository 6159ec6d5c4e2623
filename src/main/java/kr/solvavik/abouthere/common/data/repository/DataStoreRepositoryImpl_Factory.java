/*
 * Builds a DataStoreRepositoryImpl from a DataStoreLocalDataSource taken from its provider. get
 * delegates to newInstance, which callers that already hold a data source can use directly.
 */
package kr.solvavik.abouthere.common.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource;

/**
 * No scope is recorded, so every get constructs a new repository; only the data source may be
 * shared, depending on its provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreRepositoryImpl_Factory implements Factory<DataStoreRepositoryImpl> {
  public final Provider<DataStoreLocalDataSource> dataStoreLocalDataSourceProvider;

  public DataStoreRepositoryImpl_Factory(
      Provider<DataStoreLocalDataSource> dataStoreLocalDataSourceProvider) {
    this.dataStoreLocalDataSourceProvider = dataStoreLocalDataSourceProvider;
  }

  @Override
  public DataStoreRepositoryImpl get() {
    // The provider is asked on every call, not once at construction.
    return newInstance(dataStoreLocalDataSourceProvider.get());
  }

  public static DataStoreRepositoryImpl_Factory create(
      Provider<DataStoreLocalDataSource> dataStoreLocalDataSourceProvider) {
    return new DataStoreRepositoryImpl_Factory(dataStoreLocalDataSourceProvider);
  }

  public static DataStoreRepositoryImpl newInstance(
      DataStoreLocalDataSource dataStoreLocalDataSource) {
    return new DataStoreRepositoryImpl(dataStoreLocalDataSource);
  }
}
