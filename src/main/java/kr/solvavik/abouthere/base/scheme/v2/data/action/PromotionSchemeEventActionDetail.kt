/*
 * Binds the event action "promotion" to a parameter class holding one tab index, which defaults to
 * 0.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class PromotionSchemeEventActionDetail :
    SchemeEventActionDetail(actionDetail = "promotion", clazz = PromotionParam::class) {

    data class PromotionParam(
        @SerializedName("tabIndex")
        val tabIndex: Int = 0
    ) : SchemeParam.ActionDetailParam()
}
