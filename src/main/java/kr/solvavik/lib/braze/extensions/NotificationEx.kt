/*
 * Bridges Braze push handling to app callbacks. It subscribes to Braze push events and routes
 * received and opened events to optional lambdas, and it hands Firebase messages to Braze. It also
 * logs or republishes opens from stored extras and installs a custom notification factory. Helpers
 * on a nullable Context return early, false or an empty string when the context is null. The
 * open-logging and factory helpers use Braze.getInstance or static Braze members rather than the
 * nullable braze instance.
 */
package kr.solvavik.lib.braze.extensions

import android.app.Notification
import android.content.Context
import android.os.Bundle

import com.braze.Braze
import com.braze.BrazeInternal
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationUtils
import com.braze.support.BrazeLogger
import com.google.firebase.messaging.RemoteMessage

import kr.solvavik.lib.braze.braze
import kr.solvavik.lib.braze.model.GCRemoteMessage
import kr.solvavik.lib.braze.notification.BrazeNotificationFactory
import kr.solvavik.lib.gclog.gcLogD

fun subscribeToBrazePushNotificationEvents(
    doWhenReceived: (() -> Unit)? = null,
    doWhenOpen: ((extra: Bundle?) -> Unit)? = null,
) {
    // Subscribes only when braze is non-null. Every event is passed to dispatchBrazePushEvent
    // together with the same two callbacks.
    braze?.subscribeToPushNotificationEvents {
        dispatchBrazePushEvent(
            doWhenReceived = doWhenReceived,
            doWhenOpen = doWhenOpen,
            event = it
        )
    }
}

internal fun dispatchBrazePushEvent(
    doWhenReceived: (() -> Unit)? = null,
    doWhenOpen: ((extra: Bundle?) -> Unit)? = null,
    event: BrazePushEvent,
) {
    val payload = event.notificationPayload
    when (event.eventType) {
        BrazePushEventType.NOTIFICATION_RECEIVED -> {
            // uninstall push 처리
            val extras = payload.notificationExtras
            // Uninstall tracking pushes are only logged, and doWhenReceived still runs for them.
            if (BrazeNotificationUtils.isUninstallTrackingPush(extras)) {
                BrazeLogger.d("Braze", "Got uninstall tracking push")
            }
            doWhenReceived?.invoke()
        }

        BrazePushEventType.NOTIFICATION_OPENED -> {
            doWhenOpen?.invoke(payload.notificationExtras)
        }

        else -> { /* nothing */
        }
    }
}

/**
 * Returns false when either argument is null; otherwise it returns Braze's own result for whether
 * it handled the message.
 */
fun Context?.isHandleBrazeRemoteMessage(remoteMessage: RemoteMessage?) = if (this == null || remoteMessage == null) false else BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)

fun Context?.logBrazePushNotificationOpened(notificationExtras: Bundle?, brazeExtras: Bundle?) {
    if (this == null) return
    // The campaign id is read from a payload rebuilt from both bundles, so the open is logged
    // against the campaign those extras carry.
    Braze.getInstance(this).logPushNotificationOpened(
        BrazeNotificationPayload(notificationExtras, brazeExtras, this).campaignId
    )
}

/**
 * Returns an empty string when there is no context.
 */
fun Context?.getBrazeDefaultNotificationChannelName() = if (this == null) "" else BrazeConfigurationProvider(this).defaultNotificationChannelName

fun Context?.publishBrazePushOpenAction(notificationExtras: Bundle?, brazeExtras: Bundle?) {
    if (this == null) return
    // Publishes a NOTIFICATION_OPENED action built from the same bundles, which is the event type
    // that dispatchBrazePushEvent routes to doWhenOpen.
    BrazeInternal.publishBrazePushAction(
        this,
        BrazePushEventType.NOTIFICATION_OPENED,
        BrazeNotificationPayload(notificationExtras, brazeExtras, this)
    )
}

fun Context?.customBrazeNotificationFactory(
    createNotification: ((remoteMessage: GCRemoteMessage) -> Notification)? = null,
) {
    // Without both a context and a builder, the current factory is left as it is.
    if (this == null || createNotification == null) return
    gcLogD("customBrazeNotificationFactory(): ")
    // The factory is assigned to a static Braze member, so the last call wins for the whole
    // process.
    Braze.customBrazeNotificationFactory = (
        BrazeNotificationFactory(
            context = this,
            createNotification = createNotification
        )
    )
}
