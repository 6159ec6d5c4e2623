/*
 * Binds the key "overseasMap" to OverseasMapParam through the SchemeLocationActionDetail
 * constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class OverseasMapSchemeLocationActionDetail :
    SchemeLocationActionDetail(actionDetail = "overseasMap", clazz = OverseasMapParam::class) {

    /**
     * All three fields default to null, so this class can be built with no arguments, unlike the
     * overseas list and detail parameters.
     */
    data class OverseasMapParam(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("lat")
        val lat: Double? = null,

        @SerializedName("lon")
        val lon: Double? = null
    ) : SchemeParam.ActionDetailParam()
}
