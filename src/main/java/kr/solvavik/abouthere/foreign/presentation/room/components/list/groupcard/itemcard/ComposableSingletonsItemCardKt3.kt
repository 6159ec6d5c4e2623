/*
 * Renders one item card inside a Column, followed by a 15dp spacer. It first builds the card's
 * pieces: prices, the more-button state, title, icon-text rows, price data and promotion text.
 * These are combined into a ForeignItemCardListUiData.ItemCard of the LAST view type and passed to
 * ItemCard. Its click handler is ComposableSingletonsItemCardKt3_1_3, which does nothing.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

// Preview content: a single expanded item card of the last view type followed by a spacer.
internal object ComposableSingletonsItemCardKt3 {

    /**
     * Recomposes with no inputs, so it rebuilds all of this card data on every composition.
     */
    @Composable
    operator fun invoke() {
        // The Column stacks the card above the spacer, so the gap appears below the card.
        Column {
            // Both the coupon and non-coupon branches are non-null, so every null-safe read of
            // prices further down returns a real value.
            val prices = RoomDataV3.GroupCard.V3RoomItem.Prices(
                RoomDataV3.Coupon(
                    10000,
                    71481,
                    70481,
                    1,
                    true,
                    "123 1,000\uc6d0 \ucfe0\ud3f0 \uc801\uc6a9\uac00",
                    70481,
                    "\ucfe0\ud3f0 \uc801\uc6a9 \uc2dc 5% \ud560\uc778",
                    ""
                ),
                RoomDataV3.NonCoupon(
                    71481,
                    64982,
                    "AGODA",
                    6499,
                    "QUdPREE6NjE0OjY3NjI3MzR8NTk3MjAyfC01NzM3ODAwMzg6MTMwMTUxfEFHT0RBfDI2NzEyMXwxMTA5MDY4ODU5",
                    "2023-08-23 14:01:51",
                    71481
                )
            )
            // With the LAST view type, ItemCard draws this card as the final one in its group.
            val viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.LAST
            // Puts the more button in its expanded state.
            val moreUiData = ItemCardMoreUiData(ItemCardMoreUiData.MoreButtonType.Expanded(4))
            val titleUiData = ItemCardTitleUiData("Standard double room, non smoking Standard double room")
            // The two rows pass true and false as their last argument, so the card shows both
            // variants of that flag.
            val iconTextListUiData = ItemCardIconTextListUiData(
                persistentListOf(
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        kr.solvavik.abouthere.common.ui.R.drawable.icn_check,
                        "\ubb34\ub8cc\ucde8\uc18c - 6\uc6d4 19\uc77c\uae4c\uc9c0 ",
                        true
                    ),
                    ItemCardIconTextListUiData.ItemCardIconTextUiData(
                        kr.solvavik.abouthere.common.ui.R.drawable.icn_map_restaurant,
                        "\uc870\uc2dd \ubd88\ud3ec\ud568",
                        false
                    )
                )
            )
            // The coupon texts fall back to empty text and the totals and token become null only
            // when a branch is null, which cannot happen here. Both totals are converted from Int
            // to Long.
            val priceUiData = ItemCardPriceUiData(
                2L,
                3,
                3,
                prices.coupon?.priceOnText ?: "",
                prices.coupon?.priceOffText ?: "",
                prices.coupon?.totalPrice?.toLong(),
                prices.nonCoupon?.totalPrice?.toLong(),
                prices.nonCoupon?.token,
                "\uc774 \uac00\uaca9\uc73c\ub85c \ub0a8\uc740 \uac1d\uc2e4 2\uac1c"
            )
            // The coupon flag is a mutable property set after construction, so the card is built
            // with its coupon-on price state.
            priceUiData.isCouponOn = true
            // Each promotion is mapped to its title, and the titles are joined with ", ". With the
            // single promotion here, the result is that title alone with no separator.
            val promotionTitles = persistentListOf(
                RoomDataV3.GroupCard.V3RoomItem.Promotion("", "2\ubc15 \ud22c\uc219 \uc2dc 25% \ud560\uc778")
            ).map { it.title }.joinToString(", ")
            val promotionUiData = ItemCardPromotionUiData(
                "\ubb34\ub8cc Wi-fi, \uc5c4\uc120\ub41c \uc54c\ucf5c \uc74c\ub8cc, \uc775\uc2a4\ud504\ub808\uc2a4 \uccb4\ud06c\uc778, \uc5c5\uadf8\ub808\uc774\ub4dc",
                promotionTitles
            )

            // The notice is null, so the card gets no notice data. isEnabled is true, so the card
            // is built in its enabled state.
            ItemCard(
                item = ForeignItemCardListUiData.ItemCard(
                    id = 2L,
                    viewType = viewType,
                    isEnabled = true,
                    notice = null,
                    title = titleUiData,
                    iconTextList = iconTextListUiData,
                    price = priceUiData,
                    promotion = promotionUiData,
                    more = moreUiData
                ),
                onClick = ComposableSingletonsItemCardKt3_1_3
            )
            // Adds a fixed 15dp gap below the card inside the Column.
            Spacer(Modifier.height(15.dp))
        }
    }
}
