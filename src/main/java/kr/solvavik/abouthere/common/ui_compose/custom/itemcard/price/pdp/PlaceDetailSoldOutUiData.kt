/*
 * Holds the two nullable inputs that PlaceDetailSoldOut uses to pick its layout.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

data class PlaceDetailSoldOutUiData(
    val soldOutText: String?,
    val price: Int?
)
