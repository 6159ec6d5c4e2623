/*
 * Creates DomesticCategoryRecentSearchRepositoryImpl instances by passing the data source from its
 * provider into newInstance. get and newInstance differ only in where the data source comes from.
 */
package kr.solvavik.abouthere.common.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.data.source.DomesticCategoryRecentSearchDataSource;

/**
 * With no scope recorded, each get builds a fresh repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticCategoryRecentSearchRepositoryImpl_Factory implements Factory<DomesticCategoryRecentSearchRepositoryImpl> {
  /**
   * Held for the factory's lifetime and read only inside get.
   */
  public final Provider<DomesticCategoryRecentSearchDataSource> recentSearchDataSourceProvider;

  public DomesticCategoryRecentSearchRepositoryImpl_Factory(
      Provider<DomesticCategoryRecentSearchDataSource> recentSearchDataSourceProvider) {
    this.recentSearchDataSourceProvider = recentSearchDataSourceProvider;
  }

  @Override
  public DomesticCategoryRecentSearchRepositoryImpl get() {
    // The provider is consulted on each call, so any failure it raises surfaces from get rather
    // than from create.
    return newInstance(recentSearchDataSourceProvider.get());
  }

  public static DomesticCategoryRecentSearchRepositoryImpl_Factory create(
      Provider<DomesticCategoryRecentSearchDataSource> recentSearchDataSourceProvider) {
    return new DomesticCategoryRecentSearchRepositoryImpl_Factory(recentSearchDataSourceProvider);
  }

  public static DomesticCategoryRecentSearchRepositoryImpl newInstance(
      DomesticCategoryRecentSearchDataSource recentSearchDataSource) {
    return new DomesticCategoryRecentSearchRepositoryImpl(recentSearchDataSource);
  }
}
