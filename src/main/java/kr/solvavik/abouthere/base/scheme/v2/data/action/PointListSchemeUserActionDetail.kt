/*
 * Binds the user action "pointList" to a parameter class that adds an optional goTo string to
 * TabIndexParam.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName

internal class PointListSchemeUserActionDetail :
    SchemeUserActionDetail(actionDetail = "pointList", clazz = PointListParam::class) {

    data class PointListParam(
        @SerializedName("goTo")
        val goTo: String?
    ) : TabIndexParam()

}
