/*
 * Creates RecentLocalDataSourceImpl objects from a Provider of RecentDao. The provider is saved at
 * construction and resolved each time get() runs, and the DAO passes through newInstance into the
 * constructor.
 */
package kr.solvavik.abouthere.common.local.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.RecentDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecentLocalDataSourceImpl_Factory implements Factory<RecentLocalDataSourceImpl> {
  public final Provider<RecentDao> recentDaoProvider;

  public RecentLocalDataSourceImpl_Factory(Provider<RecentDao> recentDaoProvider) {
    this.recentDaoProvider = recentDaoProvider;
  }

  @Override
  public RecentLocalDataSourceImpl get() {
    return newInstance(recentDaoProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect: it only captures the provider.
   */
  public static RecentLocalDataSourceImpl_Factory create(Provider<RecentDao> recentDaoProvider) {
    return new RecentLocalDataSourceImpl_Factory(recentDaoProvider);
  }

  public static RecentLocalDataSourceImpl newInstance(RecentDao recentDao) {
    return new RecentLocalDataSourceImpl(recentDao);
  }
}
