/*
 * Binds the "dialogLoad" detail to the location action. Scheme values are read into the nested
 * parameter class.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class DialogLoadSchemeLocationActionDetail: SchemeLocationActionDetail(
    actionDetail = "dialogLoad",
    clazz = DialogLoadParam::class
) {
    /**
     * Every field is nullable and defaults to null, so any key the scheme omits stays null.
     */
    data class DialogLoadParam(
        @SerializedName("aname")
        val aname: String? = null,
        @SerializedName("lat")
        val lat: Double? = null,
        @SerializedName("lon")
        val lon: Double? = null,
    ): SchemeParam.ActionDetailParam()
}
