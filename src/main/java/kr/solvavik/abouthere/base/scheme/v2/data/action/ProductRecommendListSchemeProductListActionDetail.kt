/*
 * Binds the product list action "productRecommendList" to parameters giving a title, a category
 * and an area code.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class ProductRecommendListSchemeProductListActionDetail : SchemeProductListActionDetail(actionDetail = "productRecommendList", clazz = ProductRecommendListParam::class) {

    /**
     * categoryId and areaCode default to 0 when omitted in Kotlin, but title must be passed.
     */
    data class ProductRecommendListParam(
        @SerializedName("title")
        val title: String?,
        @SerializedName("categoryId")
        val categoryId: Int = 0,
        @SerializedName("areaCode")
        val areaCode: Int = 0
    ) : SchemeParam.ActionDetailParam()
}
