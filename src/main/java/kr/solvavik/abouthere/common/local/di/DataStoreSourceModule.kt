/*
 * Hilt module that makes injecting DataStoreLocalDataSource yield one shared
 * DataStoreDataSourceImpl for the whole app.
 */
package kr.solvavik.abouthere.common.local.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.common.data.source.DataStoreLocalDataSource
import kr.solvavik.abouthere.common.local.source.DataStoreDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreSourceModule {

    @Binds
    @Singleton
    abstract fun bindLocalDataSource(dataSource: DataStoreDataSourceImpl): DataStoreLocalDataSource

}
