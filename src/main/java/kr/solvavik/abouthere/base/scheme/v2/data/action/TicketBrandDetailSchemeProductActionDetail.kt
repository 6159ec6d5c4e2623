/*
 * Pairs the "ticketBrandDetail" product action with TicketBrandDetailParam, which carries the
 * brand to open.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class TicketBrandDetailSchemeProductActionDetail : SchemeProductActionDetail(
        actionDetail = "ticketBrandDetail",
        clazz = TicketBrandDetailParam::class)
{
    /**
     * brandId is a nullable String with no default, so a payload missing the key leaves it null.
     */
    @StabilityInferred(parameters = 0)
    data class TicketBrandDetailParam(
            @SerializedName("brandId") val brandId: String?,
            ) : SchemeParam.ActionDetailParam()
}
