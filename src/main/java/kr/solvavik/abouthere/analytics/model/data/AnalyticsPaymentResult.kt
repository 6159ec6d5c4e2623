package kr.solvavik.abouthere.analytics.model.data

import java.io.Serializable

/**
 * Serializable so the result can be passed between components, which requires AreaData and
 * SubwayData to be Serializable too.
 */
data class AnalyticsPaymentResult(
    // 매핑된 결제 수단 코드
    val mappingCode: String,
    // 숙소 entity
    val adcno: Int?,
    // 예약 구분
    val firstReserve: String?,
    // 제휴회사 코드 entity
    val affiliateId: Int?,
    // 결제수단 코드 entity
    val payType: Int?,
    // 결제 날짜
    val payTime: Long?,
    // 입실 날짜
    val checkInTime: Long?,
    // 퇴실 날짜
    val checkOutTime: Long?,
    val reservationType: String?,
    // 주문번호
    val doNo: Int?,
    val orderNumber: String?,
    // 쿠폰코드
    val couponCode: String?,
    val affiliateName: String?,
    // 결제금액
    val paymentPrice: Int?,
    // 객실수
    val roomQuantity: Int?,
    // 결제숙소_대분류
    val areas: List<AreaData>?,
    // 결제숙소_소분류
    val subwayAreas: List<SubwayData>?,
    // 블랙 프로그램
    val isBlack: Boolean?
): Serializable
