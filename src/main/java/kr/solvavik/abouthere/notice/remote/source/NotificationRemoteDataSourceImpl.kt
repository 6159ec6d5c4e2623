/*
 * Implements the notification remote data source by forwarding each request unchanged to the
 * injected API and wrapping the call in convertNetworkResponse, so every method returns a Kotlin
 * Result rather than the raw API response.
 */
package kr.solvavik.abouthere.notice.remote.source

import javax.inject.Inject
import kr.solvavik.abouthere.core.remote.convertNetworkResponse
import kr.solvavik.abouthere.notice.data.model.remote.NotificationResponse
import kr.solvavik.abouthere.notice.data.model.remote.NotificationTabResponse
import kr.solvavik.abouthere.notice.data.source.NotificationRemoteDataSource
import kr.solvavik.abouthere.notice.remote.api.NotificationApi

class NotificationRemoteDataSourceImpl @Inject constructor(
    private val notificationApi: NotificationApi
) : NotificationRemoteDataSource {

    override suspend fun deleteNotification(id: String): Result<Any> {
        return convertNetworkResponse { notificationApi.deleteNotification(id) }
    }

    override suspend fun getNotificationTabs(): Result<List<NotificationTabResponse>> {
        return convertNetworkResponse { notificationApi.getNotificationTabs() }
    }

    /**
     * The name is passed through as is, including null, so any filtering by tab is decided by
     * NotificationApi.
     */
    override suspend fun getNotifications(name: String?): Result<NotificationResponse> {
        return convertNetworkResponse { notificationApi.getNotifications(name) }
    }

    /**
     * As with deleteNotification, only the id is sent and the payload is typed Any.
     */
    override suspend fun readNotification(id: String): Result<Any> {
        return convertNetworkResponse { notificationApi.readNotification(id) }
    }
}
