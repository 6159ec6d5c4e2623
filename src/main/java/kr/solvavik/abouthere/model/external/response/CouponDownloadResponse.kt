/*
 * Holds the result of downloading one coupon: a nullable message plus an optional nested record
 * describing the issued coupon.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponDownloadResponse(
    val msg: String?,
    val data: Data?
) : Serializable {

    /**
     * The JSON keys mix camelCase couponIssueId with snake_case names for the other fields.
     */
    data class Data(
        @SerializedName("couponIssueId") val couponIssueId: Long?,
        @SerializedName("coupon_name") val couponName: String?,
        @SerializedName("coupon_code") val couponCode: Long?,
        @SerializedName("coupon_type") val couponType: String?,
        @SerializedName("coupon_issueby") val couponIssueby: String?
    ) : Serializable
}
