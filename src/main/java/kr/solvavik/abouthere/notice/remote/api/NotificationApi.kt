/*
 * Declares the suspend Retrofit endpoints for listing notifications, listing notification tabs,
 * marking one notification read and deleting one; NotificationNetworkModule builds the
 * implementation from the Notification-qualified Retrofit instance.
 */
package kr.solvavik.abouthere.notice.remote.api

import kr.solvavik.abouthere.core.remote.annotation.UnWrapping
import kr.solvavik.abouthere.notice.data.model.remote.NotificationResponse
import kr.solvavik.abouthere.notice.data.model.remote.NotificationTabResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    @GET("/noti/auth/notifications")
    suspend fun getNotifications(
        @Query("tag") name:String?
    ) : NotificationResponse

    @GET("/noti/codes/notification-tags")
    suspend fun getNotificationTabs() : List<NotificationTabResponse>

    @UnWrapping
    @PATCH("/noti/auth/notifications/{id}/read")
    suspend fun readNotification(@Path("id") id:String) : Any

    @DELETE("/noti/auth/notifications/{id}")
    suspend fun deleteNotification(@Path("id") id:String) : Any
}
