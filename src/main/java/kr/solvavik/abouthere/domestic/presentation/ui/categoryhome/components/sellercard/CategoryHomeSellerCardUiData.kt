/*
 * Describes one seller card as preformatted strings and show flags: an image, a review rate, a
 * title, a location, and a rent and a stay price block of the nested price type.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard

/**
 * Only placeId may be null; the image URL, title, location and both price blocks have no default
 * and must be passed.
 */
data class CategoryHomeSellerCardUiData(
    val placeId: String? = null,
    val thumbnailImageUrl: String,
    val imageRatio: String = "5:4",
    val isShowReviewRate: Boolean = false,
    val reviewRate: String = "0",
    val title: String,
    val location: String,
    val rentPrice: PriceUiData,
    val stayPrice: PriceUiData
) {
    data class PriceUiData(
        val isShowRoomType: Boolean = false,
        val title: String = "", // ex. 대실,오늘,특가
        val checkInOut: String = "", // ex. nn시간, 14:00~14:00
        val isShowSoldOut: Boolean = false,
        val soldOut: String = "",
        val disCountPrice: String = "",
        val isShowOriginPrice: Boolean = false,
        val isOriginPrickMiddleLine: Boolean = false,
        val originPrice: String = "",
    )
}
