package kr.solvavik.lib.braze.model

import android.app.NotificationManager
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import java.io.Serializable
import java.util.Locale

@Keep
data class GCRemoteMessage(
    val notificationChannelId: String? = null,      // 채널 id
    val notificationId: Int? = null,    // 알림 id
    val requestCode: Int = 0,           // 알림 리퀘스트 코드
    val title: String? = null,          // 알림창에 보여지는 타이틀
    val body: String? = null,           // 알림창에 보여지는 본문
    val icon: Int? = null,              // 알림창에 보여지는 아이콘
    val color: Int? = null,             // 알림창에 보여지는 아이콘컬러
    val sound: String? = null,          // 사운드
    @Transient val imageStyle: NotificationCompat.BigPictureStyle? = null,
    val deeplink: String? = null,       // 알림클릭시 전달할 딥링크
    val badgeCount: Int? = null,        // 배지 카운트
    val showWhen: Boolean = true,        // 알림창에 알림수신시간 표시
    @Transient val extras: Bundle? = null,         // 알림클릭시 전달할 extra정보
    @Transient val brazeNotificationExtras: Bundle? = null, // 기본 브레이즈 푸시 extras
    val clickAction: String? = null,    // 클릭액션 : 브레이즈 푸시
    val sentTime: Long? = null,         // 발송시간
    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT, // 알림의 중요도, default 3
    val titleLocalizationKey: String? = null, // 브레이즈 제목키
    val titleLocalizationArgs: List<Any>? = null, // 브레이즈 제목키에 포함되어있을 치환값
    val fcmData: FCMData? = null,          // fcm data정보
    val type: PushType? = null,            // 브레이즈인지 fcm인지 여부
) : Serializable {

    /**
     * Never returns null. When notificationChannelId is null the Braze default channel id is used, so a
     * message without a channel still posts to a known channel.
     */
    @JvmName("getNotificationChannelIdOrDefault")
    fun getNotificationChannelId(): String {
        // 채널id가 없으면 브레이즈디폴트 채널id(com_appboy_default_notification_channel) 을 넣어준다.
        return notificationChannelId ?: "com_appboy_default_notification_channel"
    }

    enum class PushType {
        BRAZE, FCM;

        companion object {
            /**
             * Matching ignores case using Locale.ROOT, so "braze" and "Braze" both map to BRAZE on
             * any device locale. An unrecognised string never resets the value; it returns
             * currentType, which is null by default.
             */
            fun getType(type: String, currentType: PushType? = null): PushType? {
                return when (type.uppercase(Locale.ROOT)) {
                    "BRAZE" -> BRAZE
                    "FCM" -> FCM
                    else -> currentType
                }
            }
        }
    }

    data class FCMData(
        val from: String? = null,
        val collapseKey: String? = null
    ) : Serializable

    /**
     * Bundle keys for passing message fields to the click handler; sender and reader must use the
     * same constants.
     */
    companion object {
        const val PUSH_BUNDLE_DEEP_LINK = "BUNDLE_REMOTE_MSG_DEEP_LINK"
        const val PUSH_BUNDLE_TITLE = "BUNDLE_REMOTE_MSG_TITLE"
        const val PUSH_BUNDLE_EXTRAS = "BUNDLE_REMOTE_MSG_EXTRAS"
        const val PUSH_BUNDLE_BRAZE_EXTRAS = "BUNDLE_REMOTE_MSG_BRAZE_EXTRAS"
        const val PUSH_BUNDLE_TYPE = "BUNDLE_REMOTE_MSG_TYPE"
        const val PUSH_BUNDLE_MSG = "msg"
        const val EXTRAS_SHOW_WHEN = "extra.showWhen"
    }
}
