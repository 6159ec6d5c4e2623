/*
 * Adapts Braze push payloads into the app's own GCRemoteMessage model and leaves building the
 * notification to a function passed to the constructor. When Braze asks for a notification, the
 * payload is logged, converted with fallbacks for icon, color and priority, and handed to that
 * function, whose Notification goes back to Braze.
 */
package kr.solvavik.lib.braze.notification

import android.app.Notification
import android.content.Context

import com.braze.IBrazeNotificationFactory
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.braze.support.IntentUtils

import kr.solvavik.lib.braze.model.GCRemoteMessage
import kr.solvavik.lib.gclog.gcLogD

class BrazeNotificationFactory(
    val context: Context,
    val createNotification: (GCRemoteMessage) -> Notification,
) : IBrazeNotificationFactory {

    private fun BrazeNotificationPayload.buildRemoteMessage(): GCRemoteMessage {
        // A new request code is taken on every build. showWhen is false only when the
        // "extra.showWhen" extra reads "false" in any letter case, and true when the extra is
        // absent.
        return GCRemoteMessage(
            notificationChannelId = notificationChannelId,
            notificationId = BrazeNotificationUtils.getNotificationId(this),
            requestCode = IntentUtils.getRequestCode(),
            title = titleText,
            body = contentText,
            icon = when (configurationProvider?.smallNotificationIconResourceId) {
                // A missing or zero small-icon resource id falls back to the application icon.
                null, 0 -> configurationProvider?.applicationIconResourceId
                else -> configurationProvider?.smallNotificationIconResourceId
            },
            color = accentColor
                ?: configurationProvider?.defaultNotificationAccentColor,
            imageStyle = BrazeNotificationStyleFactory.getBigPictureNotificationStyle(
                this
            ),
            deeplink = deeplink,
            badgeCount = notificationBadgeNumber,
            showWhen = !extras.getOrDefault("extra.showWhen", "TRUE").equals("false", ignoreCase = true),
            extras = brazeExtras,
            brazeNotificationExtras = notificationExtras,
            clickAction = "kr.solvavik.abouthere.NOTIFICATION_INTENT",
            sentTime = notificationReceivedTimestampMillis,
            // Priorities below 3 fall back to 3
            importance = notificationPriorityInt?.takeIf { priority ->
                priority >= 3
            } ?: 3,
            type = GCRemoteMessage.PushType.BRAZE
        )
    }


    /**
     * Braze calls this for each push. It calls the constructor property of the same name, not
     * itself.
     */
    override fun createNotification(payload: BrazeNotificationPayload): Notification {
        gcLogD(
            "BrazeNotification: $payload",
            "notificationExtras: ${payload.notificationExtras}",
            "extras: ${payload.extras}",
        )
        return createNotification.invoke(payload.buildRemoteMessage())
    }
}
