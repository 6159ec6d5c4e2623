/*
 * Binds the "reservationListRoom" action detail to a data class holding a tab index and an
 * optional order number, both defaulting when absent.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReservationListRoomListSchemeReserveActionDetail :
    SchemeReserveActionDetail(actionDetail = "reservationListRoom", clazz = ReservationListRoomParam::class) {
    data class ReservationListRoomParam(
        @SerializedName("tabIndex") val tabIndex: Int = 0,
        /**
         *  push 알림 orderNumber로 이동
         * */
        @SerializedName("orderNumber") val orderNumber: String? = null
    ): SchemeParam.ActionDetailParam() {
        /**
         * Replaces the generated toString, so tabIndex 1 with no order number prints
         * ReservationListRoomParam(tabIndex=1,orderNumber=null).
         */
        override fun toString(): String =
            "ReservationListRoomParam(tabIndex=$tabIndex,orderNumber=$orderNumber)"
    }
}
