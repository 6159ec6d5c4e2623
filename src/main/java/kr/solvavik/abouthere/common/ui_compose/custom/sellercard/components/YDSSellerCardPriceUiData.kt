/*
 * Holds the texts and on/off flags for a seller card's price display as an immutable data class
 * with no logic of its own.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

/**
 * Each property defaults to an empty string or false, so callers name only the fields they set; no
 * check ties a flag like isShowSoldOut to its text.
 */
data class YDSSellerCardPriceUiData(
    val originPrice : String = "",
    val walk: String = "",
    val price: String = "",
    val soldOut: String = "",

    // 연박할인
    val continuousText: String = "",

    // 모텔 여유객실
    val remain: String = "",

    val isShowSoldOut: Boolean = false,
    val isShowOriginPrice: Boolean = false,
    val isShowWalk: Boolean = false,
    val isOriginPrickMiddleLine: Boolean = false,

    val isShowRoomType: Boolean = false,

    val isNight: Boolean = false,

    val hasCoupon: Boolean = false,

    val checkInOut: String = "",

    val title: String = "",


    // VR이미지
    val isPanorama: Boolean = false,

    val rate: String = "",
    val serviceFee: String = "",

    // show rate
    val isShowRate: Boolean = false,

    // 모텔 파노라마
    val isPanoramaMotel: Boolean = false
)
