package kr.solvavik.abouthere.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context

/**
 * 브로드 캐스트 상태 정의 클래스
 *
 * @param data 브로드 캐스트 데이터 정의
 * @param listener 결과 리스너
 */
abstract class BroadCastState<T : Any>(
    val data: Data,
    val listener: (className: String, result: T) -> Unit = { _, _ -> }
) {

    val action get() = data.action
    val extra get() = data.extra

    /**
     * 브로드 캐스트 데이터 수신 정의 클래스
     *
     * @param action           Intent.action = {action}
     * @param extra            Intent.extra = {extra, T}
     * @param broadcastReceiver IntentFilter(action) 등록 용
     */
    data class Data(
        val action: String,
        val extra: String,
        var broadcastReceiver: BroadcastReceiver? = null
    ) {

        override fun toString() = "Data(action='$action', extra='$extra', broadcastReceiver=${broadcastReceiver != null})"

    }

    /**
     * 브로드 캐스트 메시지 전송
     *
     * @param context Context
     * @param data 전달 파라메터
     */
    fun sendState(context: Context?, data: T) = context?.sendState(this, data)

    override fun toString() = "${javaClass.simpleName}:$data"

    /**
     * -------------------------------------------------
     * 브로드 캐스트 정의
     * -------------------------------------------------
     */

    /**
     * 앱 피드 새로고침
     *
     */
    class RefreshAppFeed(
        listener: (className: String, result: Boolean) -> Unit = { _, _ -> }
    ) : BroadCastState<Boolean>(
        Data(
            "refresh_app_feed",
            "extra_app_feed"
        ),
        listener
    )

    class UpdateAppFeed(
        listener: (className: String, result: Boolean) -> Unit = { _, _ -> }
    ) : BroadCastState<Boolean>(
        Data(
            "update_app_feed",
            "extra_update_app_feed"
        ),
        listener
    )

    /**
     * mypage update
     *
     */
    class RefreshMyPageUpdate(
        listener: (className: String, result: Boolean) -> Unit = { _, _ -> }
    ) : BroadCastState<Boolean>(
        Data(
            "refresh_mypage_update",
            "extra_mypage_update"
        ),
        listener
    )

    /**
     * 웹버전 새로고침
     *
     */
    class RefreshWeb(
        listener: (className: String, result: Boolean) -> Unit = { _, _ -> }
    ) : BroadCastState<Boolean>(
        Data(
            "refresh_web",
            "extra_refresh_web"
        ),
        listener
    )

    /**
     * 티켓 내역 새로고침
     *
     */
    class RefreshTicketHistory(
        listener: (className: String, result: TicketHistoryType) -> Unit = { _, _ -> }
    ) : BroadCastState<TicketHistoryType>(
        Data(
            "refresh_ticket_history",
            "extra_ticket_history"
        ),
        listener
    )

    class TicketPaymentCompleted(
        listener: (className: String, result: Boolean) -> Unit = { _, _ -> }
    ) : BroadCastState<Boolean>(
        Data(
            "refresh_ticket_payment_completed",
            "extra_ticket_payment_completed"
        ),
        listener
    )
}
