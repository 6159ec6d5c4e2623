/*
 * Carries the title and label texts for YDSSellerCardTitle; empty defaults hide both labels.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

data class YDSSellerCardTitleUiData(
    val category: String = "",
    val newText: String = "",
    val title: String = "",
    val isShowNew: Boolean = false
)
