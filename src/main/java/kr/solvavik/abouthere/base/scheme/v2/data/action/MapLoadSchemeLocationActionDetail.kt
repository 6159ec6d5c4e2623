/*
 * Binds the "mapLoad" detail to the location action. Its parameter holds address, aname, lat, lon
 * and a FindRouteModel.App choice.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.data.FindRouteModel
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class MapLoadSchemeLocationActionDetail: SchemeLocationActionDetail(
    actionDetail = "mapLoad",
    clazz = MapLoadParam::class
) {
    /**
     * Every field defaults to null. The JSON key run_app is renamed to runApp and read as a
     * FindRouteModel.App rather than a plain string or double.
     */
    data class MapLoadParam(
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("aname")
        val aname: String? = null,
        @SerializedName("lat")
        val lat: Double? = null,
        @SerializedName("lon")
        val lon: Double? = null,
        @SerializedName("run_app")
        val runApp: FindRouteModel.App? = null,
    ): SchemeParam.ActionDetailParam()
}
