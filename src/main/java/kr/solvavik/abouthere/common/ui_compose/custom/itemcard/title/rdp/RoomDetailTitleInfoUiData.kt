/*
 * Title plus two nullable info lines; a null line is not drawn.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp

data class RoomDetailTitleInfoUiData(
    val title: String,
    val checkInInfo: String?,
    val checkOutInfo: String?
)
