/*
 * Registers the "couponList" user action with CouponListParam as its parameter type. couponCode
 * and filter have no defaults, so Kotlin callers must pass them, even if only as null, while
 * tabIndex defaults to 0.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

@StabilityInferred(parameters = 0)
internal class CouponListUserActionDetail: SchemeUserActionDetail(
    actionDetail = "couponList",
    clazz = CouponListParam::class
) {

    @StabilityInferred(parameters = 0)
    data class CouponListParam(
        @SerializedName(value = "couponCode") val couponCode: String?,
        @SerializedName(value = "tabIndex") val tabIndex: Int = 0,
        @SerializedName(value = "filter") val filter: String?,
    ): SchemeParam.ActionDetailParam()
}
