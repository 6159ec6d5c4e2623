/*
 * Supplies ForeignRecentSearchLocalDataSourceImpl for injection from a single dependency, a
 * ForeignRecentSearchDao reached through a stored Provider. create() and the constructor only
 * capture that provider; get() resolves it and delegates to newInstance to call the constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ForeignRecentSearchLocalDataSourceImpl_Factory implements Factory<ForeignRecentSearchLocalDataSourceImpl> {
  public final Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider;

  public ForeignRecentSearchLocalDataSourceImpl_Factory(
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider) {
    this.foreignRecentSearchDaoProvider = foreignRecentSearchDaoProvider;
  }

  /**
   * The factory keeps no reference to what it returns, so two get() calls give two separate data
   * sources, even though the class carries Singleton scope metadata.
   */
  @Override
  public ForeignRecentSearchLocalDataSourceImpl get() {
    return newInstance(foreignRecentSearchDaoProvider.get());
  }

  public static ForeignRecentSearchLocalDataSourceImpl_Factory create(
      Provider<ForeignRecentSearchDao> foreignRecentSearchDaoProvider) {
    return new ForeignRecentSearchLocalDataSourceImpl_Factory(foreignRecentSearchDaoProvider);
  }

  public static ForeignRecentSearchLocalDataSourceImpl newInstance(
      ForeignRecentSearchDao foreignRecentSearchDao) {
    return new ForeignRecentSearchLocalDataSourceImpl(foreignRecentSearchDao);
  }
}
