/*
 * Holds one quick-coupon entry that Gson fills from the JSON keys named in each annotation. It is
 * Serializable so the whole object can be passed along as one value. The price arrives as text and
 * is turned into a number only when formatted.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.consts.AppConst

data class QuickCouponData(
    @SerializedName("status") val status: Int = 0,

    @SerializedName("coupon_name") val couponName: String?,
    @SerializedName("price") val price: String?,

    @SerializedName("price_text") val priceText: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("benefit_type") val benefitType: Int = 0,

    @SerializedName("coupon_type") val couponType: Int = 0,

    @SerializedName("noti") val noti: List<String>?
): Serializable {
    /**
     * Declared outside the primary constructor, so the generated equals, hashCode, copy and
     * toString ignore it. It stays 0 until it is assigned.
     */
    var id = 0

    // A missing price is formatted as zero
    fun getFormatPrice() = AppConst.D_Format.format(price?.toDouble() ?: 0.0)
}
