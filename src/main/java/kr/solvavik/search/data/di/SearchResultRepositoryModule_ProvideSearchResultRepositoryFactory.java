/*
 * Builds the SearchResultRepository through
 * SearchResultRepositoryModule.provideSearchResultRepository from an AnalyticsAction, a remote
 * data source and a WishDao. The three providers are held from construction but read only inside
 * get(), in that order, and their results go straight to the module. Nothing is kept, so each
 * get() builds a new repository. create and the static provideSearchResultRepository offer the
 * same path to callers that hold the module or the dependencies themselves.
 */
package kr.solvavik.search.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.common.local.dao.WishDao;
import kr.solvavik.abouthere.search.domain.repository.SearchResultRepository;
import kr.solvavik.search.data.source.ISearchResultRemoteDataSource;

/**
 * The Singleton scope is only recorded here; this class caches nothing itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory implements Factory<SearchResultRepository> {
  private final SearchResultRepositoryModule module;

  private final Provider<AnalyticsAction> analyticsManagerProvider;

  private final Provider<ISearchResultRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WishDao> wishDaoProvider;

  public SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory(
      SearchResultRepositoryModule module, Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<ISearchResultRemoteDataSource> remoteDataSourceProvider,
      Provider<WishDao> wishDaoProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  @Override
  public SearchResultRepository get() {
    // The argument order is analytics, then remote data source, then WishDao, matching the module
    // method.
    return provideSearchResultRepository(module, analyticsManagerProvider.get(), remoteDataSourceProvider.get(), wishDaoProvider.get());
  }

  public static SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory create(
      SearchResultRepositoryModule module, Provider<AnalyticsAction> analyticsManagerProvider,
      Provider<ISearchResultRemoteDataSource> remoteDataSourceProvider,
      Provider<WishDao> wishDaoProvider) {
    return new SearchResultRepositoryModule_ProvideSearchResultRepositoryFactory(module, analyticsManagerProvider, remoteDataSourceProvider, wishDaoProvider);
  }

  public static SearchResultRepository provideSearchResultRepository(
      SearchResultRepositoryModule instance, AnalyticsAction analyticsManager,
      ISearchResultRemoteDataSource remoteDataSource, WishDao wishDao) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchResultRepository(analyticsManager, remoteDataSource, wishDao));
  }
}
