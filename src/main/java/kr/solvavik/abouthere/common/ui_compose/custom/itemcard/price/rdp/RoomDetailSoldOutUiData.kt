/*
 * Holds the optional sold-out label text, and null hides the label.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp

data class RoomDetailSoldOutUiData(
    val soldOutText: String?
)
