/*
 * Exposes notification operations as flows of GCResult, matching the remote data source's calls
 * and adding one that fetches tabs and notifications together.
 */
package kr.solvavik.abouthere.notice.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.notice.domain.model.NotificationDto
import kr.solvavik.abouthere.notice.domain.model.NotificationTabDto

interface NotificationRepository {
    fun getNotificationTabs(): Flow<GCResult<List<NotificationTabDto>>>
    /**
     * Emits tabs and the notification lists for name as a single Pair, so one emission carries
     * both.
     */
    fun getNotificationTabsAndNotifications(name: String?): Flow<GCResult<Pair<List<NotificationTabDto>, NotificationDto>>>
    fun getNotifications(name: String?): Flow<GCResult<NotificationDto>>
    fun readNotification(id: String): Flow<GCResult<Any>>
    fun deleteNotification(id: String): Flow<GCResult<Any>>
}
