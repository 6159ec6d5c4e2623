/*
 * Binds the "reservationListOverseasAccommodation" action detail to a parameter class holding a
 * tab index and an optional order number, which toHashMapParams turns into a string map.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReservationListOverseasAccommodationListSchemeReserveActionDetail :
    SchemeReserveActionDetail(
        actionDetail = "reservationListOverseasAccommodation",
        clazz = ReservationListOverseasAccommodationParam::class
    ) {
    class ReservationListOverseasAccommodationParam(
        @SerializedName("tabIndex") val tabIndex: Int = 0,
        @SerializedName("orderNumber") val orderNumber: String? = null
    ): SchemeParam.ActionDetailParam() {
        fun toHashMapParams(): HashMap<String, String> {
            val params = hashMapOf<String, String>()
            // A null or empty orderNumber gives {tabIndex=0} by default; any other value gives
            // only {fromChannel=notification}, dropping the tab index and not copying the order
            // number.
            if (orderNumber.isNullOrEmpty()) {
                params["tabIndex"] = tabIndex.toString()
            } else {
                params["fromChannel"] = "notification"
            }
            return params
        }

        override fun toString(): String =
            "ReservationListOverseasAccommodationParam(tabIndex=$tabIndex,orderNumber=$orderNumber)"
    }
}
