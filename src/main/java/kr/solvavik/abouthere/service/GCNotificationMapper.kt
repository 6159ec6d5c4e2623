/*
 * Builds an Android Notification from a GCRemoteMessage. createBuilder picks the channel, then
 * applies a fixed series of private builder extensions. Each extension reads one field of the
 * message and falls back to an app default when that field is missing. buildClickIntent assembles
 * the tap Intent, and its extras differ between BRAZE-typed messages and all other types.
 */
package kr.solvavik.abouthere.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.manager.NotificationChannelManager
import kr.solvavik.abouthere.ui.splash.SplashActivity
import kr.solvavik.lib.braze.extensions.getBrazeMainActivityIntent
import kr.solvavik.lib.braze.model.GCRemoteMessage
import kr.solvavik.lib.gclog.gcLogD

/**
 * GCRemoteMessage를 Notification으로 변환하는 로직을 담당한다.
 */
class GCNotificationMapper(
    val context: Context
) {

    private val logTag = "GCNotificationMapper"

    fun create(message: GCRemoteMessage?): Notification {
        return createBuilder(message)
            .build()
    }

    /**
     * GCRemoteMessage build notification builder instance
     * return NotificationCompat.Builder 즉시 사용 가능한 builder return
     */
    private fun createBuilder(message: GCRemoteMessage?): NotificationCompat.Builder {
        // A null message yields a bare builder with no channel, title or icon set.
        if (message == null) {
            return NotificationCompat.Builder(context)
        }

        // From Android 8.0 (O) a channel id is required, so NotificationChannelManager maps the
        // message's channel id to one.
        val builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(
                    context,
                    NotificationChannelManager.getChannelId(
                        context,
                        message.notificationChannelId
                    )
                )
            } else {
                NotificationCompat.Builder(context)
            }

        gcLogD("GCNotificationMapper create()", "message: $message", message.imageStyle)

        // Each call resolves to the private extension that takes a GCRemoteMessage, because no
        // builder member accepts that type. Inside, each extension calls the real builder setter
        // with a plain value.
        builder.apply {
            setAutoCancel(true)
            setContentTitle(message)
            setContentText(message)
            setLargeIcon(message)
            setSmallIcon(message)
            setBadgeCount(message)
            setColor(message)
            setSound(message)
            setShowWhen(message)
            setContentIntent(message)
            setStyle(message)
            setPriority(message)
        }

        return builder
    }

    private fun NotificationCompat.Builder.setContentTitle(message: GCRemoteMessage) {
        setContentTitle(
            when {
                // The order is explicit title, then a string resource named by
                // titleLocalizationKey, then the app label. A key with no matching resource gives
                // an empty title, not the app label.
                message.title != null -> {
                    message.title
                }

                message.titleLocalizationKey != null -> {
                    getLocalizedString(message.titleLocalizationKey, message.titleLocalizationArgs?.toTypedArray())
                }

                else -> {
                    getAppLabel()
                }

            }.fromHtml()
        )
    }

    private fun NotificationCompat.Builder.setContentText(message: GCRemoteMessage) {
        // A null body returns before setContentText is called, leaving no content text.
        setContentText((message.body ?: return).fromHtml())
    }

    private fun NotificationCompat.Builder.setLargeIcon(message: GCRemoteMessage) {
        // The message is ignored here; the large icon is always the launcher icon.
        setLargeIcon(BitmapFactory.decodeResource(context.resources, kr.solvavik.abouthere.R.mipmap.ic_launcher))
    }

    private fun NotificationCompat.Builder.setSmallIcon(message: GCRemoteMessage) {
        // FcmRemoteMessage leaves icon null when neither the payload nor the manifest names one,
        // and that case lands on ic_notification here.
        val iconResId: Int = message.icon ?: getDefaultIconRes()

        gcLogD(logTag, "setSmallIcon(): ${message.icon}, $iconResId")

        setSmallIcon(iconResId)
    }

    private fun NotificationCompat.Builder.setBadgeCount(message: GCRemoteMessage) {
        // Zero, negative or null counts leave the number unset.
        message.badgeCount?.takeIf { it > 0 }?.let { count ->
            gcLogD(logTag, "setBadgeCount(): $count")
            setNumber(count)
        }
    }

    private fun NotificationCompat.Builder.setColor(message: GCRemoteMessage) {
        gcLogD(logTag, "setColor(): ${message.color}")

        // The literal exceeds Int.MAX_VALUE, so it is a Long. toInt keeps the same 32 bits as an
        // ARGB Int.
        setColor(message.color ?: 0xFFF45858.toInt())
    }

    private fun NotificationCompat.Builder.setSound(message: GCRemoteMessage) {
        gcLogD(logTag, "setSound(): ${message.sound}")

        message.sound ?: return

        // A custom sound must name an existing raw resource other than "default". For example,
        // "chime" with res/raw/chime plays that file, while "default" or an unknown name falls
        // back to the system default sound.
        if(message.sound != "default" && context.resources.getIdentifier(message.sound, "raw", context.packageName) != 0) {
            setSound(Uri.parse("android.resource://${context.packageName}/raw/${message.sound}"))
        } else {
            setDefaults(Notification.DEFAULT_SOUND)
        }
    }

    private fun NotificationCompat.Builder.setShowWhen(message: GCRemoteMessage) {
        setShowWhen(message.showWhen)
    }

    private fun NotificationCompat.Builder.setContentIntent(message: GCRemoteMessage) {
        gcLogD("createNotificationPendingIntent: ${message.clickAction}")

        // PendingIntents are matched by request code and Intent filter, not by extras. Using the
        // message's requestCode keeps taps on different messages from reusing each other's extras.
        // FLAG_ONE_SHOT lets the intent fire only once.
        setContentIntent(
            PendingIntent.getActivity(
                context,
                message.requestCode,
                buildClickIntent(message),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private fun NotificationCompat.Builder.setStyle(message: GCRemoteMessage) {
        // A downloaded big picture takes precedence. Otherwise a BigTextStyle shows the full body
        // when the notification is expanded.
        val style =
            message.imageStyle ?: NotificationCompat.BigTextStyle().also { style ->
                style.setBigContentTitle(message.title?.fromHtml())
                message.body?.fromHtml()?.let { style.bigText(it) }
            }

        setStyle(style)
    }

    private fun NotificationCompat.Builder.setPriority(message: GCRemoteMessage) {
        // importance is passed unchanged as the builder priority.
        setPriority(message.importance)
    }

    private fun buildClickIntent(message: GCRemoteMessage): Intent {
        gcLogD("createPendingIntent() $message")

        // BRAZE messages with a deeplink get an implicit action Intent carrying the deeplink,
        // title and Braze extras. Without a deeplink, they open the Braze main activity intent
        // with the same extras, or SplashActivity with none if that intent is null. Every other
        // type copies only the "msg" string from extras.
        val intent = when (message.type) {
            GCRemoteMessage.PushType.BRAZE -> {
                if (message.deeplink.isNullOrBlank().not()) {
                    Intent(message.clickAction ?: "kr.solvavik.abouthere.NOTIFICATION_INTENT").apply {
                        putExtra("BUNDLE_REMOTE_MSG_DEEP_LINK", message.deeplink)
                        putExtra("BUNDLE_REMOTE_MSG_TITLE", message.title)
                        putExtra("msg", message.deeplink)
                        putExtra("BUNDLE_REMOTE_MSG_BRAZE_EXTRAS", message.brazeNotificationExtras)
                    }
                } else {
                    context.getBrazeMainActivityIntent()?.apply {
                        putExtra("BUNDLE_REMOTE_MSG_DEEP_LINK", message.deeplink)
                        putExtra("BUNDLE_REMOTE_MSG_TITLE", message.title)
                        putExtra("msg", message.deeplink)
                        putExtra("BUNDLE_REMOTE_MSG_BRAZE_EXTRAS", message.brazeNotificationExtras)
                    } ?: run {
                        Intent(context, SplashActivity::class.java)
                    }
                }
            }

            else -> {
                Intent(message.clickAction ?: "kr.solvavik.abouthere.NOTIFICATION_INTENT").apply {
                    message.extras?.let {
                        putExtra("msg", it.getString("msg"))
                    }
                }
            }
        }

        // These extras are added to every intent. google.message_id holds the int notificationId
        // rather than the message id string, and the sent time is stored as a string.
        return intent.apply {
            putExtra("BUNDLE_REMOTE_MSG_TYPE", message.type?.name)

            message.extras?.let {
                putExtra("BUNDLE_REMOTE_MSG_EXTRAS", it)
            }

            putExtra("google.sent_time", message.sentTime.toString())
            putExtra("from", message.fcmData?.from)
            putExtra("google.message_id", message.notificationId)
            putExtra("collapse_key", message.fcmData?.collapseKey)
        }
    }

    private fun getDefaultIconRes(): Int {
        return R.drawable.ic_notification
    }

    private fun getAppLabel(): String {
        val info = context.applicationInfo
        val labelRes = info.labelRes

        // An app without a label resource uses its plain label text.
        return if (labelRes == 0)
            info.nonLocalizedLabel.toString()
        else context.getString(labelRes)
    }

    private fun getLocalizedString(localizationKey: String?, localizationArgs: Array<Any?>?): String {
        // A null key and a key without a matching string resource both return an empty string.
        if (localizationKey == null) return ""

        // Localization 문자열을 res/values/strings.xml에서 로드
        val resourceId: Int =
            context.resources.getIdentifier(localizationKey, "string", context.packageName)

        if (resourceId == 0) return ""

        // String 포맷팅
        return localizationArgs?.let {
            // The arguments are spread as format arguments, so a resource such as "%1$s" is filled
            // from the first one.
            context.getString(resourceId, *it)
        } ?: context.getString(resourceId)
    }
}
