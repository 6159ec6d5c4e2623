/*
 * Describes the JSON body of a quick-coupons response for Gson, which is a coupons array whose
 * entries carry status, payback flag, price, rate and display texts.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AffiliatesQuickCouponsResponseData(
    @SerializedName("coupons")
    val coupons: List<Coupons> = listOf()
) {
    @Keep
    data class Coupons(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("isPayback")
        val isPayback: Boolean? = null,
        @SerializedName("couponName")
        val couponName: String? = null,
        @SerializedName("price")
        val price: Int? = null,
        @SerializedName("rate")
        val rate: Int? = null,
        @SerializedName("discountText")
        val discountText: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("benefitType")
        val benefitType: String? = null,
        @SerializedName("saleType")
        val saleType: String? = null,
    )
}
