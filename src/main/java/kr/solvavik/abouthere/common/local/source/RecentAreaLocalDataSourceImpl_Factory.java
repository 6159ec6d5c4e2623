/*
 * Builds RecentAreaLocalDataSourceImpl instances by combining a stored Provider of RecentAreaDao
 * with the data source's one-argument constructor. get() resolves the provider and routes the DAO
 * through newInstance.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.RecentAreaDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecentAreaLocalDataSourceImpl_Factory implements Factory<RecentAreaLocalDataSourceImpl> {
  public final Provider<RecentAreaDao> recentAreaDaoProvider;

  /**
   * Stores the provider untouched; no DAO exists yet at this point.
   */
  public RecentAreaLocalDataSourceImpl_Factory(Provider<RecentAreaDao> recentAreaDaoProvider) {
    this.recentAreaDaoProvider = recentAreaDaoProvider;
  }

  /**
   * Each call yields a new data source; this method does no caching despite the Singleton scope
   * metadata.
   */
  @Override
  public RecentAreaLocalDataSourceImpl get() {
    return newInstance(recentAreaDaoProvider.get());
  }

  public static RecentAreaLocalDataSourceImpl_Factory create(
      Provider<RecentAreaDao> recentAreaDaoProvider) {
    return new RecentAreaLocalDataSourceImpl_Factory(recentAreaDaoProvider);
  }

  public static RecentAreaLocalDataSourceImpl newInstance(RecentAreaDao recentAreaDao) {
    return new RecentAreaLocalDataSourceImpl(recentAreaDao);
  }
}
