/*
 * Registers the "reservationDetailTicket" action detail with its superclass and binds it to a
 * parameter class holding a payment uid and reservation state, each with a fallback default.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReservationDetailTicketSchemeReserveActionDetail :
    SchemeReserveActionDetail(
        actionDetail = "reservationDetailTicket",
        clazz = ReservationDetailTicketParam::class
    ) {
    data class ReservationDetailTicketParam(
        @SerializedName("paymentUid") val paymentUid: String = "-1", // 결제 uid

        /**
         * 예약 상태값
         * */
        @SerializedName("reservationStateCode") val reservationStateCode: String = "USE",
    ): SchemeParam.ActionDetailParam() {
        /**
         * Replaces the data class's generated toString with a compact, comma-joined form.
         */
        override fun toString(): String =
            "ReservationDetailTicketParam(paymentUid=$paymentUid,reservationStateCode=$reservationStateCode)"
    }
}
