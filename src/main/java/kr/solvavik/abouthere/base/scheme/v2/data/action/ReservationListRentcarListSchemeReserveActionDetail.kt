/*
 * Pairs the "reservationListRentcar" action detail with a parameter class whose tab index and
 * optional order number toHashMapParams reduces to a string map.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReservationListRentcarListSchemeReserveActionDetail :
    SchemeReserveActionDetail(actionDetail = "reservationListRentcar", clazz = ReservationListRentcarParam::class) {
    class ReservationListRentcarParam(
        @SerializedName("tabIndex") val tabIndex: Int = 0,
        @SerializedName("orderNumber") val orderNumber: String? = null
    ): SchemeParam.ActionDetailParam() {
        fun toHashMapParams(): HashMap<String, String> {
            val params = hashMapOf<String, String>()
            // Exactly one key is written: with orderNumber null or "" and tabIndex 2 the map is
            // {tabIndex=2}; with orderNumber "A1" it is {fromChannel=notification}.
            if (orderNumber.isNullOrEmpty()) {
                params["tabIndex"] = tabIndex.toString()
            } else {
                params["fromChannel"] = "notification"
            }
            return params
        }

        override fun toString(): String =
            "ReservationListRentcarParam(tabIndex=$tabIndex,orderNumber=$orderNumber)"
    }
}
