/*
 * Carries coupon button text and discount figures for one place, parsed by Gson. The JSON key
 * "affiliateId" lands in `placeId`, and every field defaults to null.
 */
package kr.solvavik.abouthere.foreign.model.response.coupon

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class ForeignVoucherCouponButtonTitleResponse(
    @SerializedName("affiliateId")
    val placeId: Long? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("highlight")
    val highlight: String? = null,

    @SerializedName("plpDiscountTitle")
    val plpDiscountTitle: String? = null,

    @SerializedName("benefit")
    val benefit: String? = null,

    @SerializedName("amount")
    val amount: Long? = null,

    @SerializedName("rate")
    val rate: Long? = null,

    )
