/*
 * Binds the "reservationListSpaceRental" action detail to a parameter class; toHashMapParams turns
 * its tab index, or the presence of an order number, into a one-entry string map.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReservationListSpaceRentalListSchemeReserveActionDetail :
    SchemeReserveActionDetail(
        actionDetail = "reservationListSpaceRental",
        clazz = ReservationListSpaceRentalParam::class
    ) {
    class ReservationListSpaceRentalParam(
        @SerializedName("tabIndex") val tabIndex: Int = 0,
        @SerializedName("orderNumber") val orderNumber: String? = null
    ): SchemeParam.ActionDetailParam() {
        fun toHashMapParams(): HashMap<String, String> {
            val params = hashMapOf<String, String>()
            // If an order number is present, the map carries only the fromChannel marker and the
            // tab index is discarded; otherwise tabIndex is sent as a decimal string, so -1
            // becomes "-1".
            if (orderNumber.isNullOrEmpty()) {
                params["tabIndex"] = tabIndex.toString()
            } else {
                params["fromChannel"] = "notification"
            }
            return params
        }

        override fun toString(): String =
            "ReservationListSpaceRentalParam(tabIndex=$tabIndex,orderNumber=$orderNumber)"
    }
}
