/*
 * Carries a coupon code; Gson uses the key coupon_code, and the default leaves it null.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponCodeRequest(
        @SerializedName("coupon_code")
        var coupon_code: String? = null
) : Serializable
