/*
 * Supplies the app-wide DataStoreRepository by wrapping the injected DataStoreLocalDataSource in
 * DataStoreRepositoryImpl, built once for the singleton component.
 */
package kr.solvavik.abouthere.common.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.common.data.repository.DataStoreRepositoryImpl
import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource
import kr.solvavik.abouthere.common.domain.repository.DataStoreRepository

@Module
@InstallIn(SingletonComponent::class)
class LocalRepositoryModule {

    /**
     * Singleton scope means every injection site shares this one repository instance and its data
     * source.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(
        localDataSource: DataStoreLocalDataSource
    ) : DataStoreRepository = DataStoreRepositoryImpl(localDataSource)
}
