/*
 * Creates DomesticRecentSearchLocalDataSourceImpl instances: a Provider of DomesticRecentSearchDao
 * is stored at construction, and get() draws a DAO from it and calls newInstance, which invokes
 * the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomesticRecentSearchLocalDataSourceImpl_Factory implements Factory<DomesticRecentSearchLocalDataSourceImpl> {
  public final Provider<DomesticRecentSearchDao> domesticRecentSearchDaoProvider;

  public DomesticRecentSearchLocalDataSourceImpl_Factory(
      Provider<DomesticRecentSearchDao> domesticRecentSearchDaoProvider) {
    this.domesticRecentSearchDaoProvider = domesticRecentSearchDaoProvider;
  }

  /**
   * Every call asks the provider again and returns a new data source. Whether the same DAO comes
   * back depends on the provider, not on this class.
   */
  @Override
  public DomesticRecentSearchLocalDataSourceImpl get() {
    return newInstance(domesticRecentSearchDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same single provider.
   */
  public static DomesticRecentSearchLocalDataSourceImpl_Factory create(
      Provider<DomesticRecentSearchDao> domesticRecentSearchDaoProvider) {
    return new DomesticRecentSearchLocalDataSourceImpl_Factory(domesticRecentSearchDaoProvider);
  }

  public static DomesticRecentSearchLocalDataSourceImpl newInstance(
      DomesticRecentSearchDao domesticRecentSearchDao) {
    return new DomesticRecentSearchLocalDataSourceImpl(domesticRecentSearchDao);
  }
}
