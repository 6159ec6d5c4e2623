package kr.solvavik.abouthere.model.external.data

import java.io.Serializable
import org.joda.time.DateTime

/**
 * Carries one analytics payment event. Serializable so it can travel in a Bundle or Intent; every
 * nested type must also be Serializable, and DateTime from joda-time is, so adding a
 * non-serializable field breaks it at runtime.
 */
data class AmplitudePaymentData(
    val eventName : String? = null, // 이벤트 이름
    val data: Data? = null
) : Serializable {
    /**
     * Every field defaults to null, so callers fill only what applies, for example
     * rentStartDateTime for rentals and checkinDateTime for stays. Per the field notes, salePrice
     * = paymentAmount + couponDiscountAmount + pointDiscountAmount, e.g. 26,000 + 12,000 + 12,000
     * = 50,000.
     */
    data class Data(
        val reservationType : String? = null, // 예약 타입 (ex. ForReserve or IsAvailable)
        val reservationTerm : Int? = null, // 예약 기간
        val categoryId : Int? = null, // 카테고리 아이디
        val categoryName : String? = null, // 카테고리 이름 (ex. 여행, 게스트하우스. 모텔, 홈텔)
        val black : Boolean? = null, // 블랙여부
        val grade : String? = null, // 상품등급(ex. G1_V2)
        val facilityId : Long? = null, // 업체 아이디
        val facilityName : String? = null,// 업체 이름
        val productId : Long? = null, // 상품 아이디
        val productName : String? = null, // 상품 이름
        val address : String? = null, // 상품 주소(매장 위치)
        val stayNights : Int? = null, // 숙박 기간 (ex. 1박)
        val salePrice : Long? = null, // 결제금액 + 사용한 쿠폰금액 + 사용한 포인트금액 ((ex. 50,000))
        val paymentAmount : Long? = null, //결제금액 ((ex. 38,00))
        val couponUsed : Boolean? = null, // 쿠폰 적용 여부(ex. True or False)
        val couponCode : String? = null, // 쿠폰 아이디 ((ex. COUPON130)
        val couponType : String? = null, // 쿠폰 타입(ex. OFFLINE_PAY)->계약형에서 쓰는 쿠폰포인트관련은 제외
        val couponName: String? = null, // 쿠폰 이름 (ex. 프로모션 쿠폰)
        val couponDiscountAmount : Long? = null, // 쿠폰 사용시 실제 할인금액 (ex. 42,000)
        val pointUsed : Boolean? = null, // 포인트 적용 여부 (ex. True or False)
        val pointDiscountAmount : Long? = null, // 포인트 사용시 할인금액 (ex. 12,000)
        val paymentType : String? = null, // 결제 타입(ex. 신용카드, 카카오페이, 네이버페이)
        val rentStartDateTime: DateTime? = null,  // 렌트카 대여일시
        val visitType : String? = null, // 점유방식(ex. 숙박, 짧은숙박, 휴식, 대실, 체험)
        val checkinDateTime : DateTime? = null, // 체크인 날짜와 시간 (ex. 2018-08-22 12:49:49)
        val checkoutDateTime : DateTime? = null, // 체크아웃 날짜와 시간 (ex. 2018-08-22 12:49:49)
        val channel : String? = null, // 유입 채널(ex. referral, push etc.)
        val canceledFrom : String? = null, // 취소 화면에서 앱 or 이메일, sms 등으로 들어온경우. (ex. 앱, 이메일, 메일 등)
        val cancelFeeRatio : Double? = null, // 위약금 비율 (ex. 0.0)
        val cancelFeeAmount : Double? = null // 위약금 금액(ex. 0)
    ) : Serializable
}
