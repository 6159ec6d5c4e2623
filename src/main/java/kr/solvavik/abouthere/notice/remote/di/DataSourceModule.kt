/*
 * Hilt binding that makes NotificationRemoteDataSource injectable as one shared
 * NotificationRemoteDataSourceImpl for the whole app, so every consumer of the interface receives
 * the same instance.
 */
package kr.solvavik.abouthere.notice.remote.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.notice.data.source.NotificationRemoteDataSource
import kr.solvavik.abouthere.notice.remote.source.NotificationRemoteDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {
    @Binds
    @Singleton
    abstract fun bindNotificationRemoteDataSource(remoteDataSource: NotificationRemoteDataSourceImpl) : NotificationRemoteDataSource
}
