/*
 * Location row texts, each empty by default; blank fields are not drawn.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

data class YDSSellerCardLocationGroupUiData(
    val distance: String = "",
    val location: String = "",
    val traffic: String = "",
)
