/*
 * Supplies LargeObjectLocalDataSourceImpl for injection by wrapping a Provider of LargeObjectDao.
 * get() fetches a DAO from that provider at call time and hands it to newInstance, which runs the
 * constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.LargeObjectDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LargeObjectLocalDataSourceImpl_Factory implements Factory<LargeObjectLocalDataSourceImpl> {
  /**
   * Read on every get() and never at construction, so a DAO is obtained only when a data source is
   * requested.
   */
  public final Provider<LargeObjectDao> largeObjectDaoProvider;

  public LargeObjectLocalDataSourceImpl_Factory(Provider<LargeObjectDao> largeObjectDaoProvider) {
    this.largeObjectDaoProvider = largeObjectDaoProvider;
  }

  @Override
  public LargeObjectLocalDataSourceImpl get() {
    return newInstance(largeObjectDaoProvider.get());
  }

  public static LargeObjectLocalDataSourceImpl_Factory create(
      Provider<LargeObjectDao> largeObjectDaoProvider) {
    return new LargeObjectLocalDataSourceImpl_Factory(largeObjectDaoProvider);
  }

  /**
   * Performs the actual construction for both the factory path and direct callers.
   */
  public static LargeObjectLocalDataSourceImpl newInstance(LargeObjectDao largeObjectDao) {
    return new LargeObjectLocalDataSourceImpl(largeObjectDao);
  }
}
