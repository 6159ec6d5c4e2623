/*
 * Creates DomesticCategoryRecentAreaRepositoryImpl instances, each wrapping a
 * RecentAreaLocalDataSource obtained from the provider stored at construction.
 */
package kr.solvavik.abouthere.common.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.data.source.RecentAreaLocalDataSource;

/**
 * Unscoped: two get calls yield two distinct repositories, and those share one data source only if
 * the provider returns the same object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomesticCategoryRecentAreaRepositoryImpl_Factory implements Factory<DomesticCategoryRecentAreaRepositoryImpl> {
  public final Provider<RecentAreaLocalDataSource> recentAreaLocalDataSourceProvider;

  public DomesticCategoryRecentAreaRepositoryImpl_Factory(
      Provider<RecentAreaLocalDataSource> recentAreaLocalDataSourceProvider) {
    this.recentAreaLocalDataSourceProvider = recentAreaLocalDataSourceProvider;
  }

  @Override
  public DomesticCategoryRecentAreaRepositoryImpl get() {
    return newInstance(recentAreaLocalDataSourceProvider.get());
  }

  /**
   * create only wraps the provider; no data source is requested until get runs.
   */
  public static DomesticCategoryRecentAreaRepositoryImpl_Factory create(
      Provider<RecentAreaLocalDataSource> recentAreaLocalDataSourceProvider) {
    return new DomesticCategoryRecentAreaRepositoryImpl_Factory(recentAreaLocalDataSourceProvider);
  }

  /**
   * Direct constructor path that takes the same argument get would pass.
   */
  public static DomesticCategoryRecentAreaRepositoryImpl newInstance(
      RecentAreaLocalDataSource recentAreaLocalDataSource) {
    return new DomesticCategoryRecentAreaRepositoryImpl(recentAreaLocalDataSource);
  }
}
