/*
 * Hilt module that binds the notification repository interface to its implementation, built from
 * the injected remote data source.
 */
package kr.solvavik.abouthere.notice.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.notice.data.repository.NotificationRepositoryImpl
import kr.solvavik.abouthere.notice.data.source.NotificationRemoteDataSource
import kr.solvavik.abouthere.notice.domain.repository.NotificationRepository

@Module
@InstallIn(SingletonComponent::class)
class NotificationRepositoryModule {
	@Singleton
	@Provides
	fun provideNotificationRepository(
		notificationRemoteDataSource: NotificationRemoteDataSource
	): NotificationRepository = NotificationRepositoryImpl(notificationRemoteDataSource)
}
