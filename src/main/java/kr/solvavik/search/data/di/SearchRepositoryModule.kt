/*
 * A Hilt module in the singleton component. It supplies Dispatchers.IO under the IO qualifier and
 * builds one SearchRepositoryImpl from the remote data source and that dispatcher.
 */
package kr.solvavik.search.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.search.domain.repository.SearchRepository
import kr.solvavik.search.data.repository.SearchRepositoryImpl
import kr.solvavik.search.data.source.ISearchRemoteDataSource

@Module
@InstallIn(SingletonComponent::class)
class SearchRepositoryModule {
    /**
     * The qualifier keeps this binding apart from any other CoroutineDispatcher in the graph.
     */
    @IO
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    fun provideSearchRepository(
        remoteDataSource: ISearchRemoteDataSource,
        @IO dispatcher: CoroutineDispatcher): SearchRepository =
        SearchRepositoryImpl(
            remoteDataSource = remoteDataSource,
            coroutineDispatcher = dispatcher)

    /**
     * The dispatcher parameter of provideSearchRepository must carry this qualifier to receive the
     * IO binding.
     */
    @Retention(AnnotationRetention.BINARY) @Qualifier
    annotation class IO
}
