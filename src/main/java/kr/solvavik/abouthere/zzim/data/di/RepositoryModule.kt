/*
 * Binds the ZzimV5Repository interface for Hilt: one app-wide instance is built from the injected
 * ZzimRemoteDataSource and shared by every injection point in the singleton component.
 */
package kr.solvavik.abouthere.zzim.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.solvavik.abouthere.zzim.data.repository.ZzimV5RepositoryImpl
import kr.solvavik.abouthere.zzim.data.source.ZzimRemoteDataSource
import kr.solvavik.abouthere.zzim.domain.repository.ZzimV5Repository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object RepositoryModule {
    @Provides
    @Singleton
    fun provideZzimV5Repository(
        remoteDataSource: ZzimRemoteDataSource
    ):ZzimV5Repository = ZzimV5RepositoryImpl(remoteDataSource)
}
