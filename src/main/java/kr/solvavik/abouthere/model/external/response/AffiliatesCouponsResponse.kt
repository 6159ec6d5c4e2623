package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 어필리에이트 쿠폰 정보
 * */
@Keep
data class AffiliatesCouponsResponse(
    @SerializedName("coupons") val coupons: List<Coupons> = listOf()
) {
    /**
     * Every field is nullable with no default, so Gson leaves any key missing from the payload as
     * null, and callers must null-check before use.
     */
    @Keep
    data class Coupons(
        /**
         * 예약 가능한 대기 쿠폰 - WAIT
         *
         * 바로 예약 가능한 쿠폰 - ACTIVE
         *
         * 다 사용한 쿠폰 - COMPLETE
         **/
        @SerializedName("status") var status: Status?,
        /**
         * 숙소에서 사용가능 하고 현장에서 결제 가능 쿠폰
         * */
        @SerializedName("isPayback") var isPayback: Boolean?,
        /**
         * 쿠폰명
         * */
        @SerializedName("couponName") var couponName: String?,
        /**
         * Price
         * */
        @SerializedName("price") var price: Int?,
        /**
         * 할인률
         * */
        @SerializedName("rate") var rate: Int?,
        /**
         * 숙소에 붙이는 텍스트
         * */
        @SerializedName("discountText") var discountText: String?,
        /**
         * 쿠폰 서브 타이틀
         * */
        @SerializedName("subTitle") var subTitle: String?,
        /**
         * 혜택 유형
         *
         * PRICE - 가격
         * PERCENT - 퍼센트 할인
         * */
        @SerializedName("benefitType") var benefitType: BenefitType?,
        /**
         * 구분값
         *
         * RENT - 대여
         * STAY - 숙소
         * */
        @SerializedName("saleType") var saleType: SaleType?,
    )

    enum class Status(
        val value: String
    ) {
        @SerializedName("WAIT")
        WAIT("WAIT"),

        @SerializedName("ACTIVE")
        ACTIVE("ACTIVE"),

        @SerializedName("COMPLETE")
        COMPLETE("COMPLETE"),
    }

    /**
     * Whether price or rate applies follows benefitType, with PRICE for a fixed amount and PERCENT
     * for a rate.
     */
    enum class BenefitType(
        val value: String
    ) {
        @SerializedName("PRICE")
        PRICE("PRICE"),

        @SerializedName("PERCENT")
        PERCENT("PERCENT"),
    }

    enum class SaleType(
        val value: String
    ) {
        /**
         * 대여
         */
        @SerializedName("RENT")
        RENT("RENT"),

        /**
         * 숙소
         */
        @SerializedName("STAY")
        STAY("STAY"),
    }
}
