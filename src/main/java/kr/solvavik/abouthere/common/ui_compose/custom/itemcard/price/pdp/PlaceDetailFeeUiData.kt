/*
 * Carries the fee text for PlaceDetailFee, where null means no fee line is drawn.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

data class PlaceDetailFeeUiData(
    val serviceFee: String?,
)
