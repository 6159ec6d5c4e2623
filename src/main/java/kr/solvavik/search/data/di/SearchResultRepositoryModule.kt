/*
 * A Hilt module that builds one app-wide SearchResultRepositoryImpl from an analytics action, the
 * search result remote data source and the wish DAO.
 */
package kr.solvavik.search.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.search.domain.repository.SearchResultRepository
import kr.solvavik.search.data.repository.SearchResultRepositoryImpl
import kr.solvavik.search.data.source.ISearchResultRemoteDataSource

@Module
@InstallIn(SingletonComponent::class)
class SearchResultRepositoryModule {
    @Singleton
    @Provides
    fun provideSearchResultRepository(
        @BaseQualifier analyticsManager: AnalyticsAction,
        remoteDataSource: ISearchResultRemoteDataSource,
        wishDao : WishDao
    ): SearchResultRepository = SearchResultRepositoryImpl(analyticsManager, remoteDataSource, wishDao)
}
