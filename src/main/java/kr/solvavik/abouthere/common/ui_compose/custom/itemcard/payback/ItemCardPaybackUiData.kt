/*
 * Holds the title and content strings that one payback row displays.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback

data class ItemCardPaybackUiData(
    val title: String,
    val content: String
)
