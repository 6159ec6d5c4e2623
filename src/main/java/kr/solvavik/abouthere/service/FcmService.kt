/*
 * Receives FCM callbacks. Each incoming message is first offered to AnalyticsManager and is shown
 * here as a local notification, built through FcmRemoteMessage and GCNotificationMapper, only when
 * AnalyticsManager does not handle it. New tokens are passed to both injected managers.
 */
package kr.solvavik.abouthere.service

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.manager.FCMManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class FcmService : Hilt_FcmService() {

    @Inject
    lateinit var fcmManager: FCMManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        gcLogD("onMessageReceived: ${remoteMessage.notification}")

        // A message that isBrazeHandleRemoteMessage reports as handled is left to that handler;
        // only the rest reach showNotification.
        if(analyticsManager.isBrazeHandleRemoteMessage(remoteMessage).not()) {
            showNotification(remoteMessage)
        }
    }

    private fun showNotification(message: RemoteMessage) {
        gcLogD("remoteMessage: $message")

        // Data-only messages carry no notification payload and are not shown.
        val notification = message.notification ?: return

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val tag = notification.tag
        // 태그가 없으면 메시지 ID로 알림을 구분한다
        val notificationId = if (tag == null) message.messageId!!.hashCode() else 0

        val gcNotification = GCNotificationMapper(applicationContext)
            .create(FcmRemoteMessage(applicationContext, message).create())

        notificationManager.notify(tag, notificationId, gcNotification)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        gcLogD("new push token: $token")

        analyticsManager.refreshToken(token)
        fcmManager.refreshToken(token)
    }
}
