/*
 * Carries the card's two optional texts; null or blank hides each.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.pdp

data class PlaceDetailTitleInfoUiData(
    val title: String? = "",
    val roomAdditionalName: String? = ""
)
