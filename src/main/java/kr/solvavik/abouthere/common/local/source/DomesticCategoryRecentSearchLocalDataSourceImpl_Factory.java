/*
 * Produces DomesticCategoryRecentSearchLocalDataSourceImpl objects for injection by pairing a
 * stored Provider of DomesticCategoryRecentSearchDao with the data source's one-argument
 * constructor. Construction only keeps the provider, and the DAO is fetched when get() runs.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.DomesticCategoryRecentSearchDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomesticCategoryRecentSearchLocalDataSourceImpl_Factory implements Factory<DomesticCategoryRecentSearchLocalDataSourceImpl> {
  public final Provider<DomesticCategoryRecentSearchDao> domesticCategoryRecentSearchDaoProvider;

  /**
   * Holds the provider without calling it, so building the factory never causes a DAO to be
   * created.
   */
  public DomesticCategoryRecentSearchLocalDataSourceImpl_Factory(
      Provider<DomesticCategoryRecentSearchDao> domesticCategoryRecentSearchDaoProvider) {
    this.domesticCategoryRecentSearchDaoProvider = domesticCategoryRecentSearchDaoProvider;
  }

  @Override
  public DomesticCategoryRecentSearchLocalDataSourceImpl get() {
    return newInstance(domesticCategoryRecentSearchDaoProvider.get());
  }

  public static DomesticCategoryRecentSearchLocalDataSourceImpl_Factory create(
      Provider<DomesticCategoryRecentSearchDao> domesticCategoryRecentSearchDaoProvider) {
    return new DomesticCategoryRecentSearchLocalDataSourceImpl_Factory(domesticCategoryRecentSearchDaoProvider);
  }

  /**
   * Lets code that already holds a DAO build the data source directly. get() also routes through
   * here, so both paths use the same constructor call.
   */
  public static DomesticCategoryRecentSearchLocalDataSourceImpl newInstance(
      DomesticCategoryRecentSearchDao domesticCategoryRecentSearchDao) {
    return new DomesticCategoryRecentSearchLocalDataSourceImpl(domesticCategoryRecentSearchDao);
  }
}
