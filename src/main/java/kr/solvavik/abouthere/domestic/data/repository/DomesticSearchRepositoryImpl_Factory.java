/*
 * Produces DomesticSearchRepositoryImpl instances for injection. get() resolves one
 * DomesticSearchRemoteDataSource from the stored provider and passes it to newInstance, which
 * calls the constructor directly.
 */
package kr.solvavik.abouthere.domestic.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.data.source.DomesticSearchRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticSearchRepositoryImpl_Factory implements Factory<DomesticSearchRepositoryImpl> {
  public final Provider<DomesticSearchRemoteDataSource> remoteDataSourceProvider;

  public DomesticSearchRepositoryImpl_Factory(
      Provider<DomesticSearchRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DomesticSearchRepositoryImpl get() {
    // The provider is queried on every call, so repeated calls share a data source only if that
    // provider returns the same object.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DomesticSearchRepositoryImpl_Factory create(
      Provider<DomesticSearchRemoteDataSource> remoteDataSourceProvider) {
    return new DomesticSearchRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Usable without any provider when the data source is already at hand.
   */
  public static DomesticSearchRepositoryImpl newInstance(
      DomesticSearchRemoteDataSource remoteDataSource) {
    return new DomesticSearchRepositoryImpl(remoteDataSource);
  }
}
