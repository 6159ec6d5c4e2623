/*
 * Pairs the "ticketCategoryList" product-list action with TicketCategoryListParam, which carries
 * an optional category filter.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class TicketCategoryListSchemeProductListActionDetail : SchemeProductListActionDetail(
    actionDetail = "ticketCategoryList",
    clazz = TicketCategoryListParam::class)
{
    /**
     * categoryId is held as a String and defaults to null, so the parameter can be built with no
     * category given.
     */
    @StabilityInferred(parameters = 0)
    data class TicketCategoryListParam(
        @SerializedName("categoryId") val categoryId: String? = null
    ) : SchemeParam.ActionDetailParam()
}
