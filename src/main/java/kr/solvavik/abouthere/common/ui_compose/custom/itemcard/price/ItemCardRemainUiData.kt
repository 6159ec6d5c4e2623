/*
 * Holds the remaining-rooms caption; null makes ItemCardRemain render nothing.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

data class ItemCardRemainUiData(
    val remainText: String?
)
