/*
 * Tells Hilt which implementation to inject for each search data source interface, with one shared
 * instance per application component.
 */
package kr.solvavik.abouthere.search.remote.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.search.remote.source.SearchRemoteDataSourceImpl
import kr.solvavik.abouthere.search.remote.source.SearchResultRemoteDataSourceImpl
import kr.solvavik.search.data.source.ISearchRemoteDataSource
import kr.solvavik.search.data.source.ISearchResultRemoteDataSource

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {
    @Singleton
    @Binds
    abstract fun bindSearchRemoteDataSource(
        remoteDataSource: SearchRemoteDataSourceImpl
    ): ISearchRemoteDataSource

    @Singleton
    @Binds
    abstract fun bindSearchResultRemoteDataSource(
        remoteDataSource: SearchResultRemoteDataSourceImpl
    ): ISearchResultRemoteDataSource
}
