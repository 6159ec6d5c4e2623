/*
 * Holds the price and optional stay label that RoomDetailPriceInfo renders.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp

/**
 * A non-positive discountPrice displays as 0, and null days omits the second line.
 */
data class RoomDetailPriceInfoUiData(
	// 할인가격
	val discountPrice: Int,
	val days: String?,
)
