/*
 * Binds the product list action "productPromotionList" to its parameters: a title, optional stay
 * dates and a calledApi string.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

internal class ProductPromotionListSchemeProductListActionDetail : SchemeProductListActionDetail(actionDetail = "productPromotionList", clazz = ProductPromotionListParam::class) {

    /**
     * Only title lacks a default, so Kotlin callers must pass it; the other fields default to
     * null.
     */
    data class ProductPromotionListParam(
        @SerializedName("title")
        val title: String?,
        @SerializedName("checkInDate")
        val checkInDate: DateTime? = null,
        @SerializedName("checkOutDate")
        val checkOutDate: DateTime? = null,
        @SerializedName("calledApi")
        val calledApi: String? = null
    ) : SchemeParam.ActionDetailParam()
}
