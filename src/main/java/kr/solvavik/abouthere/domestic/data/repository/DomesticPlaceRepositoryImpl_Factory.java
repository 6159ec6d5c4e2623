/*
 * Supplies DomesticPlaceRepositoryImpl through the Factory contract. get() pulls a
 * DomesticPlaceRemoteDataSource from the single stored provider and hands it to newInstance, which
 * calls the repository constructor.
 */
package kr.solvavik.abouthere.domestic.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.data.source.DomesticPlaceRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticPlaceRepositoryImpl_Factory implements Factory<DomesticPlaceRepositoryImpl> {
  public final Provider<DomesticPlaceRemoteDataSource> remoteDataSourceProvider;

  public DomesticPlaceRepositoryImpl_Factory(
      Provider<DomesticPlaceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DomesticPlaceRepositoryImpl get() {
    // The factory keeps no repository of its own, so each call returns a freshly built one.
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor that only stores the provider.
   */
  public static DomesticPlaceRepositoryImpl_Factory create(
      Provider<DomesticPlaceRemoteDataSource> remoteDataSourceProvider) {
    return new DomesticPlaceRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static DomesticPlaceRepositoryImpl newInstance(
      DomesticPlaceRemoteDataSource remoteDataSource) {
    return new DomesticPlaceRepositoryImpl(remoteDataSource);
  }
}
