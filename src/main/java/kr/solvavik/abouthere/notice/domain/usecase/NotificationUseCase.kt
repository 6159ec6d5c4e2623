/*
 * Exposes notification operations as a singleton that passes every call straight to
 * NotificationRepository without adding logic. Each method returns the repository's Flow of
 * GCResult unchanged, so callers collect values and errors exactly as the repository emits them.
 */
package kr.solvavik.abouthere.notice.domain.usecase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.notice.domain.model.NotificationDto
import kr.solvavik.abouthere.notice.domain.model.NotificationTabDto
import kr.solvavik.abouthere.notice.domain.repository.NotificationRepository

@Singleton
class NotificationUseCase @Inject constructor(
	private val repository: NotificationRepository
) {
	/**
	 * A null key is forwarded unchanged; the pair carries the tab list together with the first
	 * page of notifications.
	 */
	fun getNotificationTabsAndNotifications(key: String?): Flow<GCResult<Pair<List<NotificationTabDto>, NotificationDto>>> =
		repository.getNotificationTabsAndNotifications(key)

	/**
	 * The nullable name is handed to the repository as is to load one NotificationDto.
	 */
	fun getNotifications(name: String?): Flow<GCResult<NotificationDto>> =
		repository.getNotifications(name)

	/**
	 * The payload is typed Any, so callers can only tell success from failure through GCResult.
	 */
	fun readNotification(id: String): Flow<GCResult<Any>> =
		repository.readNotification(id)

	fun deleteNotification(id: String): Flow<GCResult<Any>> =
		repository.deleteNotification(id)
}
