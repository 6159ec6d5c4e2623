/*
 * Models the JSON reply that lists a product's coupons for a user, with an all-downloaded flag and
 * one Voucher per coupon. Gson fills both classes by reflection, matching each field to its
 * SerializedName key.
 */
package kr.solvavik.abouthere.ticket.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson finds by
 * reflection. The top-level fields are nullable, so an absent key leaves null.
 */
@Keep
data class TicketProductsCouponsResponse(
    // 유저 정보
    @SerializedName("userId")
    var userId: Int?,

    @SerializedName("productId")
    var productId: Int?,

    // 전부다운로드 여부
    @SerializedName("isAllDownload")
    var isAllDownload: Boolean?,

    @SerializedName(value = "voucher")
    var voucher: List<Voucher>?,
){

    /**
     * isDownload is a non-null Boolean, so a missing key leaves it false rather than null. Gson
     * has no built-in Joda DateTime adapter, so createdAt needs one registered on the Gson
     * instance.
     */
    @Keep
    data class Voucher(

        @SerializedName("couponId")
        var couponId: Long?,

        @SerializedName("couponName")
        var couponName: String?,

        @SerializedName("discount")
        var discount: String?,

        @SerializedName("discountHighlight")
        var discountHighlight: String?,

        // 사용조건
        @SerializedName("useCondition")
        var useCondition: String?,

        // 사용기간
        @SerializedName("usePeriod")
        var usePeriod: String?,

        // 다운로드 여부
        @SerializedName("isDownload")
        var isDownload: Boolean,

        // 쿠폰 혜택
        @SerializedName(value = "benefit")
        var benefit: String?,

        // 금액
        @SerializedName("amount")
        var amount: Int?,

        // 할인율
        @SerializedName("rate")
        var rate: Int?,

        // 우선순위
        @SerializedName("priorityAt")
        var priorityAt: String?,

        // 생성일
        @SerializedName("createdAt")
        var createdAt: DateTime?

    )

}
