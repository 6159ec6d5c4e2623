/*
 * Carries one room option's report fields: names, label, discount rate and three prices. Gson
 * reads dotted JSON keys such as option.listPrice through SerializedName, while fields without
 * that annotation use their own names.
 */
package kr.solvavik.abouthere.foreign.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so each must be passed explicitly, and Gson leaves
 * missing keys null.
 */
data class ForeignPlaceRoomReportData(
    // 상품객실 id
    val spaceId : Int?,

    // 상품객실명
    val spaceName : String?,

    // 상품객실명 영문
    @SerializedName("spaceName.english")
    val spaceNameEnglish : String?,

    // 객실명
    val optionName : String?,

    // 객실명 영문
    @SerializedName("optionName.english")
    val optionNameEnglish : String?,

    // 객실 목록
    @SerializedName("option.list")
    val optionList : String?,

    // 객실 라벨
    @SerializedName("option.label")
    val optionLabel : String?,

    // 할인율
    @SerializedName("option.discountRate")
    val optionDiscountRate : Float?,

    // 취소선 가격
    @SerializedName("option.strikePrice")
    val optionStrikePrice : Long?,

    // 판매가격
    @SerializedName("option.listPrice")
    val optionListPrice : Long?,

    // 판매가격 단위
    @SerializedName("option.priceLabel")
    val optionPriceLabel : String?,

    // 최종가격
    @SerializedName("option.totalPrice")
    val optionTotalPrice : Long?,
)
