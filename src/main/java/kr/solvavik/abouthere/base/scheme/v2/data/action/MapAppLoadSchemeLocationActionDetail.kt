/*
 * Pairs the "mapAppLoad" action detail name with MapAppLoadParam, the class its scheme parameters
 * are read into.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.data.FindRouteModel
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

/**
 * "mapAppLoad": opens the place in the map app named by run_app (SchemeV2Activity.runMapApp).
 */
class MapAppLoadSchemeLocationActionDetail: SchemeLocationActionDetail(
    actionDetail = "mapAppLoad",
    clazz = MapAppLoadParam::class
) {
    /**
     * Each field maps to the key in its SerializedName and defaults to null, so a link missing
     * aname, lat, lon or run_app still gives an instance.
     */
    data class MapAppLoadParam(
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
