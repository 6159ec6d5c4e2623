/*
 * Carries everything one place-detail seller card shows: title and image data, optional rent and
 * stay price blocks, and a payback list.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.image.pdp.PlaceDetailRoomCardImageUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.payback.ItemCardPaybackUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp.PlaceDetailPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.ItemCardRoomTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.itemcard.title.pdp.PlaceDetailTitleInfoUiData

/**
 * Every field has a default, so an empty instance gives default title and image data, no price
 * blocks and no payback area.
 */
data class PlaceDetailSellerCardUiData(
    val placeDetailTitleInfoUiData: PlaceDetailTitleInfoUiData = PlaceDetailTitleInfoUiData(),
    val placeDetailRoomCardImageUiData: PlaceDetailRoomCardImageUiData = PlaceDetailRoomCardImageUiData(),
    val rentPriceUiData: PriceUiData? = null,
    val stayPriceUiData: PriceUiData? = null,
    val paybackUiData: ImmutableList<ItemCardPaybackUiData> = persistentListOf(),
) {
    /**
     * One price block; isShowReserve decides whether PlaceDetailPriceArea adds a reserve button
     * beneath it.
     */
    data class PriceUiData(
        val placeDetailPriceUiData: PlaceDetailPriceUiData,
        val itemCardRoomTitleUiData: ItemCardRoomTitleUiData,
        val isShowReserve: Boolean,
    )
}
