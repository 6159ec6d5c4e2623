/*
 * Pairs the product-list action-detail string "ticketBrandCategoryList" with
 * TicketBranchCategoryListParam, which declares no fields, so the action carries no parameters.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class TicketBranchCategoryListSchemeProductListActionDetail : SchemeProductListActionDetail(
        actionDetail = "ticketBrandCategoryList",
        clazz = TicketBranchCategoryListParam::class)
{
    @StabilityInferred(parameters = 0)
    class TicketBranchCategoryListParam : SchemeParam.ActionDetailParam()
}
