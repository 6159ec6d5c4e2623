/*
 * Holds the image url and VR flag for one room card image.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.image.pdp

data class PlaceDetailRoomCardImageUiData(
    val imageUrl: String? = "",
    val isVr: Boolean = false
)
