/*
 * Handles the opening of a push notification and tells the screen where to go next. pushEntrance
 * marks FCM pushes as read through the event bus, takes a scheme from the payload, and posts
 * either a Finish or a Scheme event on uiFlow. The two Braze methods forward only BRAZE-typed
 * intent extras to the Braze helpers. The update version and last update-check time are written
 * through the data store use case in viewModelScope, and their getters call the matching remove
 * right after reading.
 */
package kr.solvavik.abouthere.ui.push

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.isJSONValid
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.model.internal.PushData
import kr.solvavik.lib.braze.extensions.logBrazePushNotificationOpened
import kr.solvavik.lib.braze.extensions.publishBrazePushOpenAction
import kr.solvavik.lib.braze.model.GCRemoteMessage
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class PushViewModel @Inject constructor(
    private val eventBus: EventBus,
    private val dataStoreUseCase: DataStoreUseCase
) : AppBaseViewModel() {

    /**
     * The events the screen reacts to: Finish when the push carries no usable scheme, and Scheme
     * with the target to open.
     */
    sealed class UiFlow {
        data object Finish : UiFlow()
        data class Scheme(val scheme: String) : UiFlow()
    }

    /**
     * This is written only by pushEntrance and read by observers through uiFlow.
     */
    private val uiFlowLiveData: EventLiveData<UiFlow> = EventLiveData()

    /**
     * Push 읽음 처리
     */
    private fun readNotificationPush(notificationId: String?) {
        // Null or blank ids publish nothing, so orEmpty below only satisfies the non-null
        // parameter type.
        if (notificationId.isNullOrBlank().not()) {
            eventBus.singleEventPublish {
                Bus.Push.ReadNotification(messageId = notificationId.orEmpty())
            }
        }
    }

    /**
     * 업데이트 타입
     */
    suspend fun getIsUpdateVersionAndRemove() = dataStoreUseCase.getUpdateVersion().also {
        // also hands back the value read before remove runs, so the caller still receives the
        // stored version.
        dataStoreUseCase.removeUpdateVersion()
    }

    /**
     * 마지막 업데이트 체크 시간 반환 및 삭제
     * @return 마지막 업데이트 체크 시간
     */
    suspend fun getUpdateCheckTimeAndRemove() = dataStoreUseCase.getUpdateCheckTime().also {
        dataStoreUseCase.removeUpdateCheckTime()
    }

    /**
     * push data 에서 scheme만 추출
     * @param pushDataString push data
     * @return scheme
     */
    fun convertPushDataToScheme(pushDataString: String): String? {
        gcLogD("pushEntrance(): convertPushDataToScheme ${pushDataString.isJSONValid()}")
        // Blank input yields null, which pushEntrance turns into Finish.
        if (pushDataString.isBlank()) {
            return null
        }

        // A JSON payload yields options.scheme, or null if parsing fails or the field is absent.
        // Any other non-blank string is returned unchanged as the scheme itself.
        return if (pushDataString.isJSONValid()) {
            val pushData = PushData.parse(pushDataString)
            pushData?.options?.scheme
        } else {
            pushDataString
        }
    }

    /**
     * Push 진입 처리
     * @param type PushType
     * @param message push data
     */
    fun pushEntrance(type: String, message: String) {
        gcLogD("message: $message")
        // Only FCM pushes are marked as read. The message is parsed here and parsed again inside
        // convertPushDataToScheme.
        if (GCRemoteMessage.PushType.getType(type) == GCRemoteMessage.PushType.FCM) {
            readNotificationPush(PushData.parse(message)?.options?.notificationId)
        }

        val scheme = convertPushDataToScheme(message)

        // For example, a JSON message without options.scheme gives a null scheme, so Finish is
        // posted.
        if (scheme.isNullOrBlank()) {
            uiFlowLiveData.postEvent(UiFlow.Finish)
        } else {
            uiFlowLiveData.postEvent(UiFlow.Scheme(scheme))
        }
    }

    /**
     * 브레이즈 이벤트 전송 ( BRAZE 타입의 푸시만 )
     * @param context context
     * @param extras bundle data
     */
    fun sendBrazeEvent(context: Context, extras: Bundle?) {
        extras?.let {
            val type = extras.getString("BUNDLE_REMOTE_MSG_TYPE")
            // Extras are forwarded only when the type string equals the BRAZE enum name. Null
            // extras or a missing type do nothing.
            if (GCRemoteMessage.PushType.BRAZE.name == type ?: null) {
                context.publishBrazePushOpenAction(
                    extras.getBundle("BUNDLE_REMOTE_MSG_BRAZE_EXTRAS"),
                    extras.getBundle("BUNDLE_REMOTE_MSG_EXTRAS")
                )
            }
        }
    }

    /**
     * PushType 검사 후 브레이즈 푸시 오픈 로그 전송 ( BRAZE 타입의 푸시만 )
     * @param context context
     * @param extras bundle data
     */
    fun sendDirectOpen(context: Context, extras: Bundle?) {
        gcLogD("sendDirectOpen() start ", extras?.getString("BUNDLE_REMOTE_MSG_TYPE"))
        extras?.let {
            val type = extras.getString("BUNDLE_REMOTE_MSG_TYPE")
            // This uses the same BRAZE check as sendBrazeEvent, but it logs the open instead of
            // publishing the open action.
            if (GCRemoteMessage.PushType.BRAZE.name == type ?: null) {
                gcLogD("sendDirectOpen()")
                context.logBrazePushNotificationOpened(
                    extras.getBundle("BUNDLE_REMOTE_MSG_BRAZE_EXTRAS"),
                    extras.getBundle("BUNDLE_REMOTE_MSG_EXTRAS")
                )
            }
        }
    }

    /**
     * 업데이트 타입 설정
     * @param type 업데이트 타입
     */
    fun setIsUpdateVersion(type: Int?) {
        // The call returns before the value is stored, so a get made right after it may not see
        // the new value.
        viewModelScope.launch {
            dataStoreUseCase.putUpdateVersion(type)
        }
    }

    /**
     * 마지막 업데이트 체크 시간 설정
     * @param time 시간
     */
    fun setUpdateCheckTime(time: Long?) {
        viewModelScope.launch {
            dataStoreUseCase.putUpdateCheckTime(time)
        }
    }

    val uiFlow: EventLiveData<UiFlow>
        get() = uiFlowLiveData
}
