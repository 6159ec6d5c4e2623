/*
 * Hilt module that makes ZzimRemoteDataSourceImpl the app-wide implementation injected wherever
 * ZzimRemoteDataSource is requested.
 */
package kr.solvavik.abouthere.zzim.remote.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kr.solvavik.abouthere.zzim.data.source.ZzimRemoteDataSource
import kr.solvavik.abouthere.zzim.remote.source.ZzimRemoteDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class ZzimDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindZzimRemoteDataSource(
        remoteDataSource: ZzimRemoteDataSourceImpl
    ): ZzimRemoteDataSource
}
