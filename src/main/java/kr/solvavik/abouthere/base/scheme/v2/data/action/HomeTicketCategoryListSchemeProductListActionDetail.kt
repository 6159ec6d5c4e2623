/*
 * Binds the "homeTicketCategoryList" detail to the product-list action. It carries an optional
 * category id.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

internal class HomeTicketCategoryListSchemeProductListActionDetail: SchemeProductListActionDetail(
    actionDetail = "homeTicketCategoryList",
    clazz = HomeTicketCategoryListParam::class
) {
    /**
     * categoryId is kept as a String and defaults to null when the scheme omits it.
     */
    data class HomeTicketCategoryListParam(
        @SerializedName("categoryId")
        val categoryId: String? = null,
    ): SchemeParam.ActionDetailParam()
}
