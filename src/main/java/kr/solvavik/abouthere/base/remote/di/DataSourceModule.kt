/*
 * Binds each remote data source interface to its implementation for Hilt, so injecting
 * V1RemoteDataSource, V3RemoteDataSource or V5RemoteDataSource yields the matching Impl class.
 */
package kr.solvavik.abouthere.base.remote.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSource
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.remote.source.V3RemoteDataSource
import kr.solvavik.abouthere.base.remote.source.V3RemoteDataSourceImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl

@Module
@StabilityInferred(parameters = 0)
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Binds
    @Singleton
    abstract fun bindV1RemoteDataSource(remoteDataSource: V1RemoteDataSourceImpl): V1RemoteDataSource

    @Binds
    @Singleton
    abstract fun bindV3RemoteDataSource(remoteDataSource: V3RemoteDataSourceImpl): V3RemoteDataSource

    @Binds
    @Singleton
    abstract fun bindV5RemoteDataSource(remoteDataSource: V5RemoteDataSourceImpl): V5RemoteDataSource
}
