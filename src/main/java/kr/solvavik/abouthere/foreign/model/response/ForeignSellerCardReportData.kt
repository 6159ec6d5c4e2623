package kr.solvavik.abouthere.foreign.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field but isFavor is nullable with no default, so each card value may be absent. The
 * dotted names in SerializedName are used as literal flat JSON keys by Gson, not nested paths.
 */
data class ForeignSellerCardReportData(
    val propertyType: String?,
    val placeId: Long?,
    @SerializedName("grade.id")
    val gradeId: String?, // 숙소등급
    val title: String?, // 상품명
    @SerializedName("title.english")
    val titleEn: String?, // 영문 상품명
    val rate: Float?, // 평점
    val reviewCount: Int?, // 리뷰 수
    val listAddress: String?, // 목록용 주소
    @SerializedName("location.lat")
    val locationLat: String?, // 위도
    @SerializedName("location.lon")
    val locationLon: String?, // 경도
    val label: String?, // 라벨
    val discountRate: Float?, // 할인율
    val strikePrice: Long?, // 취소선 가격
    val listPrice: Long?, // 목록용 가격
    val totalPrice: Long?, // 목록용 총 금액
    val priceLabel: String?, // 가격 라벨
    val isFavor: Boolean = false, // 찜 여부
)
