/*
 * Holds an optional top line and the style that chooses the title's layout.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title

data class ItemCardRoomTitleUiData(
    val topText: String?,
    val roomTitleStyle: ItemCardRoomTitleStyle,
)
