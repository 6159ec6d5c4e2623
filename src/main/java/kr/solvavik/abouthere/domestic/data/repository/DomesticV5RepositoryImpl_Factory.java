/*
 * Creates DomesticV5RepositoryImpl from three dependencies: an analytics action, a V5 remote data
 * source and a wish DAO. get() resolves the three providers in that order and feeds the results to
 * newInstance, which forwards them to the constructor in the same order. create() just stores the
 * providers for later resolution.
 */
package kr.solvavik.abouthere.domestic.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource;
import kr.solvavik.abouthere.common.local.dao.WishDao;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class DomesticV5RepositoryImpl_Factory implements Factory<DomesticV5RepositoryImpl> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<V5RemoteDataSource> v5RemoteDataSourceProvider;

  public final Provider<WishDao> wishDaoProvider;

  public DomesticV5RepositoryImpl_Factory(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider, Provider<WishDao> wishDaoProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.v5RemoteDataSourceProvider = v5RemoteDataSourceProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  @Override
  public DomesticV5RepositoryImpl get() {
    // All three providers are queried on every call, from left to right, and a new repository
    // results each time.
    return newInstance(analyticsActionProvider.get(), v5RemoteDataSourceProvider.get(), wishDaoProvider.get());
  }

  public static DomesticV5RepositoryImpl_Factory create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider, Provider<WishDao> wishDaoProvider) {
    return new DomesticV5RepositoryImpl_Factory(analyticsActionProvider, v5RemoteDataSourceProvider, wishDaoProvider);
  }

  /**
   * Argument order matches the constructor: analytics, remote source, then the DAO.
   */
  public static DomesticV5RepositoryImpl newInstance(AnalyticsAction analyticsAction,
      V5RemoteDataSource v5RemoteDataSource, WishDao wishDao) {
    return new DomesticV5RepositoryImpl(analyticsAction, v5RemoteDataSource, wishDao);
  }
}
