/*
 * UI data for a room detail seller card, grouping its title info and price info with an optional
 * payback section.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.rdp.RoomDetailPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.rdp.RoomDetailTitleInfoUiData

/**
 * The payback data is nullable and may be absent, while title and price data are always required.
 */
data class RoomDetailSellerCardUiData(
    val roomDetailTitleInfoUiData: RoomDetailTitleInfoUiData,
    val roomDetailPriceInfoUiData: RoomDetailPriceUiData,
    val paybackUiData: ItemCardPaybackUiData?,
)
