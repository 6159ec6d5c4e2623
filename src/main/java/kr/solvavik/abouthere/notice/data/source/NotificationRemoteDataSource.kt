/*
 * Declares the suspending remote calls for notification tabs, notification lists, reading and
 * deleting, each wrapping its outcome in a Kotlin Result.
 */
package kr.solvavik.abouthere.notice.data.source

import kr.solvavik.abouthere.notice.data.model.remote.NotificationResponse
import kr.solvavik.abouthere.notice.data.model.remote.NotificationTabResponse

interface NotificationRemoteDataSource {
    suspend fun getNotificationTabs(): Result<List<NotificationTabResponse>>
    suspend fun getNotifications(name: String?): Result<NotificationResponse>
    /**
     * The success type is Any, so no specific payload is promised for read or delete.
     */
    suspend fun readNotification(id: String): Result<Any>
    suspend fun deleteNotification(id: String): Result<Any>
}
