/*
 * Converts an incoming FCM RemoteMessage into the GCRemoteMessage model that GCNotificationMapper
 * turns into a Notification. create() reads the notification payload and the data map directly,
 * and calls private resolvers for the fields that need fallbacks. The icon and color fall back to
 * manifest meta-data read through getMetaDataInt. The big-picture style downloads the data map's
 * imageUrl, and that download blocks the calling thread before create() returns.
 */
package kr.solvavik.abouthere.service

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.RemoteMessage
import kr.solvavik.abouthere.base.extension.toBundle
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.common.ui.extension.fromHtml
import kr.solvavik.abouthere.model.internal.PushData
import kr.solvavik.lib.braze.model.GCRemoteMessage
import kr.solvavik.lib.gclog.gcLogE

class FcmRemoteMessage(
    val context: Context,
    val message: RemoteMessage
) {

    /**
     * Builds one GCRemoteMessage. For a message id "abc", "abc".hashCode() becomes both the
     * notification id and the PendingIntent request code, and a missing id gives 0 for both.
     */
    fun create(): GCRemoteMessage {

        // The "msg" data entry is parsed as PushData JSON. When the entry is absent, Gson returns
        // null, so deeplink below ends up null.
        val pushData = GsonUtils.getGsonBuilder().fromJson(message.data["msg"] as? String, PushData::class.java)

        // Only an "extra.showWhen" value equal to "false" in any letter case hides the timestamp:
        // an absent value reads as "TRUE", and "no" still shows it. importance keeps priorities of
        // 3 or more and maps null or anything lower to 3, so 1 becomes 3 and 5 stays 5.
        return GCRemoteMessage(
            notificationChannelId = message.notification?.channelId,
            notificationId = message.messageId?.hashCode() ?: 0,
            requestCode = message.messageId?.hashCode() ?: 0,
            title = message.notification?.title,
            body = message.notification?.body,
            icon = resolveIcon(),
            color = resolveColor(),
            imageStyle = buildBigPictureStyle(
                context,
                message.data["imageUrl"] as? String,
                message.notification?.title,
                message.notification?.body
            ),
            deeplink = pushData?.options?.scheme,
            badgeCount = message.notification?.notificationCount,
            showWhen = !message.data.getOrDefault("extra.showWhen", "TRUE").equals("false", ignoreCase = true),
            extras = message.data.toBundle(),
            clickAction = ACTION_INTENT_NAME,
            sentTime = message.sentTime,
            importance = message.priority?.takeIf { it >= 3 } ?: 3,
            titleLocalizationKey = message.notification?.titleLocalizationKey,
            titleLocalizationArgs = message.notification?.titleLocalizationArgs?.toList(),
            fcmData = GCRemoteMessage.FCMData(
                from = message.from,
                collapseKey = message.collapseKey
            ),
            type = GCRemoteMessage.PushType.FCM
        )
    }

    /**
     * Looks up the payload's icon name as a drawable in this package. A missing name or an unknown
     * drawable yields 0, which falls back to the manifest default icon. A null result means
     * neither source names an icon.
     */
    private fun resolveIcon(): Int? {

        var iconResId: Int? = message.notification?.icon?.let {
            context.resources.getIdentifier(it, "drawable", context.packageName)
        } ?: 0

        if (iconResId == 0) {
            // takeIf turns a 0 meta-data result into null, so callers see "no icon" instead of the
            // invalid resource id 0.
            iconResId = getMetaDataInt(context, "com.google.firebase.messaging.default_notification_icon").takeIf {
                it != 0
            }
        }

        return iconResId
    }

    private fun resolveColor(): Int? {

        //1. FCM notification에 직접 담긴 Color
        //2. AndroidManifest에 설정된 기본 colorRes
        //3. null

        val colorResId = runCatching {
            // A null or unparseable color string makes parseColor throw, and runCatching turns
            // that into null so the manifest default is tried next.
            Color.parseColor(message.notification?.color)
        }.getOrNull() ?: run {
            // The meta-data holds a color resource id rather than a color value, so it is resolved
            // with ContextCompat.getColor. A value of 0 means unset and gives null.
            getMetaDataInt(context, "com.google.firebase.messaging.default_notification_color").takeIf { it != 0 }?.let {
                ContextCompat.getColor(context, it)
            }
        }

        return colorResId
    }

    /**
     * 메타 데이터 조회
     * @param metadataName 조회하고자 하는 metaData Key Name
     * @return metaData value 명시되지 않았을 경우 default 값 0 return
     */
    private fun getMetaDataInt(context: Context, metadataName: String): Int {
        // Android 13 (TIRAMISU) and later take the flags as ApplicationInfoFlags, while older
        // versions use the int-flag overload. Both pass GET_META_DATA, which is what fills
        // info.metaData.
        return try {
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
                )
            } else {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA,
                )
            }
            info.metaData.getInt(metadataName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // The lookup is for this app's own package, and a NameNotFoundException is handled the
            // same as an unset key by returning 0.
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns null when there is no context, when the URL is blank, or when loading or scaling
     * fails.
     */
    private fun buildBigPictureStyle(
        context: Context?,
        imageUrl: String?,
        title: String?,
        message: String?
    ): NotificationCompat.BigPictureStyle? {
        if (context == null || imageUrl.isNullOrBlank()) {
            return null
        }

        var future: FutureTarget<Bitmap>? = null
        try {
            // The picture is scaled into a 2:1 box whose height is half the screen width. A
            // 1080-pixel-wide screen gives 1080x540, and if display metrics throw, the 192
            // fallback gives 384x192.
            val targetHeight = getHalfDisplayWidth(context, 192)
            val targetWidth = targetHeight * 2 // 2:1 ratio

            // submit with SIZE_ORIGINAL loads the full-size bitmap. future.get() then blocks until
            // the download ends or throws, and any thrown error lands in the catch below.
            future = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

            val bigPicture = future.get() ?: run {
                gcLogE("Failed to download image bitmap for FCM notification")
                return null
            }

            val scaledBitmap = Bitmap.createScaledBitmap(
                bigPicture,
                targetWidth,
                targetHeight,
                true
            )

            // The style's own apply(builder) would take the lambda, so the setup goes through also.
            return NotificationCompat.BigPictureStyle().also { style ->
                style.setBigContentTitle(title?.fromHtml())
                message?.fromHtml()?.let { style.setSummaryText(it) }
                style.bigPicture(scaledBitmap)
            }
        } catch (e: Exception) {
            gcLogE("Failed to create image style for FCM notification")
            return null
        } finally {
            // Clearing the FutureTarget returns its resources to Glide on both success and
            // failure. future stays null if the request was never submitted.
            future?.let { Glide.with(context).clear(it) }
        }
    }

    /**
     * Falls back to defaultHeight only if reading the display metrics throws.
     */
    private fun getHalfDisplayWidth(context: Context, defaultHeight: Int): Int {
        return try {
            context.resources.displayMetrics.widthPixels / 2
        } catch (e: Exception) {
            gcLogE("Failed to get display pixel information")
            defaultHeight
        }
    }

    companion object {
        /**
         * Used as the click action of every message built here. buildClickIntent turns it into an
         * implicit Intent action.
         */
        private const val ACTION_INTENT_NAME = "kr.solvavik.abouthere.NOTIFICATION_INTENT"
    }

}
