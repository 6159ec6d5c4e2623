/*
 * Registers the "couponDownload" user action with CouponDownloadParam as its parameter class,
 * which carries couponIds as a single string that is empty by default and a shouldMove flag that
 * defaults to false.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

@StabilityInferred(parameters = 0)
internal class CouponDownloadUserActionDetail: SchemeUserActionDetail(
    actionDetail = "couponDownload",
    clazz = CouponDownloadParam::class
) {

    @StabilityInferred(parameters = 0)
    data class CouponDownloadParam (
        @SerializedName(value = "couponIds") val couponIds: String = "",
        @SerializedName(value = "shouldMove") val shouldMove: Boolean = false
    ): SchemeParam.ActionDetailParam()
}
