/*
 * Holds the Gson-parsed voucher coupon list for one user and facility, with the JSON key
 * facilityId mapped onto placeId. Each nested Voucher carries display text, a benefit type with an
 * amount or rate, and download and exhaustion flags. Both levels implement Serializable.
 */
package kr.solvavik.abouthere.foreign.model.response.coupon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and absent JSON keys keep these defaults.
 */
data class ForeignVoucherCouponResponse(

	@SerializedName("userId")
	val userId:Long = 0,

	@SerializedName("facilityId")
	val placeId:Long = 0,

	@SerializedName("isAllDownload")
	var isAllDownload:Boolean = false,

	@SerializedName("voucher")
    var voucher: List<Voucher> = emptyList()

):Serializable {

	/**
	 * isDownload, exhausted, priorityAt and createdAt are var, so they can be changed after
	 * parsing.
	 */
	data class Voucher(
		@SerializedName("couponId")
		val couponId:Long = 0, // 쿠폰번호

		@SerializedName("couponName")
		val couponName:String? = null, // 쿠폰명

		@SerializedName("discount")
		val discount:String? = null, // 할인

		@SerializedName("discountHighlight")
		val discountHighlight:String? = null, // 할인 하이라이트

		@SerializedName("useCondition")
		val useCondition:String? = null, // 사용조건

		@SerializedName("usePeriod")
		val usePeriod:String? = null, // 사용기간

		@SerializedName("checkinPeriod")
		val checkinPeriod:String? = null, // 숙박가능 기간

		@SerializedName("isDownload")
		var isDownload:Boolean = false, // 발행여부

		@SerializedName("benefit")
		val benefit     : BenefitType? = null, // 혜택유형 (1:금액, 2:비율)

		@SerializedName("amount")
		val amount      : Long? = null, // 금액

		@SerializedName("rate")
		val rate        : Int? = null, // 비율

		@SerializedName("priorityAt")
		var priorityAt:String? = null, // 적용 지급일

		@SerializedName("createdAt")
		var createdAt:String? = null, // 다운로드 지급일

		@SerializedName("exhausted")
		var exhausted:Boolean = false, // 소진여부

		@SerializedName("isDuplicationCoupon")
		val isDuplicationCoupon: Boolean = false, // 중복제한 사용유무

		@SerializedName("useCheckinWeeks")
		val useCheckinWeeks: String? = null, // 체크인 가능 요일

		@SerializedName("unavailableCheckinPeriod")
		val unavailableCheckinPeriod: String? = null, // 체크인 제외 기간

		@SerializedName("useTag")
		val useTag: String? = null, // 적용 요일외 제한여부

		@SerializedName("useTagDay")
		val useTagDay: Int? = null, // 쿠폰사용 으로부터 몇일뒤인지

		@SerializedName("checkinPeriodText")
		val checkinPeriodText: String? = null, // 숙박가능 기간 텍스트

		@SerializedName("useConditionText")
		val useConditionText    : String? = null // 사용조건 텍스트
	):Serializable {
		// Gson matches JSON "1" or "2" through @SerializedName, not through value, and an unknown
		// code parses as a null benefit.
		enum class BenefitType(val value:String) {
			@SerializedName("1")
			PRICE  ("1"), // 금액

			@SerializedName("2")
			PERCENT("2"); // 비율

		}

		fun isEnable():Boolean {
			// True if either flag is set, e.g. isDownload=false with exhausted=true gives true.
			return isDownload || exhausted
		}
	}

}
