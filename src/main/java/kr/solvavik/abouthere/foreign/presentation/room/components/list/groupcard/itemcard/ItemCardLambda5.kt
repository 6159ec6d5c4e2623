/*
 * Holds a composable lambda that lays out one sample item card of the middle view type inside a
 * Column, with a fixed 15 dp gap below it. It first builds a pricing object from a coupon entry
 * and a non-coupon entry. It then copies only their texts, totals and token into the card's price
 * data, while the card's own prices field is left null. A one-item promotion list is joined into
 * the promotion line, and the click handler does nothing.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

// Sample content: a middle-sized item card with coupon pricing, followed by a spacer
internal val itemCardMiddlePreviewContent: @Composable () -> Unit = {
    Column {
        // This object is never passed to the card. It is read below through safe calls, so a
        // missing coupon part gives empty texts and null totals, and a missing non-coupon part
        // gives a null total and token.
        val prices = RoomDataV3.GroupCard.V3RoomItem.Prices(
            RoomDataV3.Coupon(
                10000,
                71481,
                70481,
                1,
                true,
                "123 1,000원 쿠폰 적용가",
                70481,
                "쿠폰 적용 시 5% 할인",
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
        // The type is nullable, so the join below yields null when the list is absent. With this
        // single entry the joined result is just that title, with no ", " separator.
        val promotions: List<RoomDataV3.GroupCard.V3RoomItem.Promotion>? = persistentListOf(
            RoomDataV3.GroupCard.V3RoomItem.Promotion("", "2박 투숙 시 25% 할인")
        )
        // The card gets its pricing only through price. Its prices argument is null, and
        // discountPrice is a literal unrelated to the coupon figures above.
        ItemCard(
            data = ForeignItemCardListUiData.ItemCard(
                discountPrice = 2L,
                viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE,
                couponTooltipDefaultOn = true,
                prices = null,
                title = ItemCardTitleUiData(
                    "Standard double room, non smoking Standard double room"
                ),
                iconText = ItemCardIconTextListUiData(
                    persistentListOf(
                        ItemCardIconTextListUiData.ItemCardIconTextUiData(
                            R.drawable.icn_check,
                            "무료취소 - 6월 19일까지 ",
                            true
                        ),
                        ItemCardIconTextListUiData.ItemCardIconTextUiData(
                            R.drawable.icn_map_restaurant,
                            "조식 불포함",
                            false
                        )
                    )
                ),
                price = ItemCardPriceUiData(
                    2L,
                    3,
                    3,
                    prices.coupon?.priceOnText ?: "",
                    prices.coupon?.priceOffText ?: "",
                    prices.coupon?.totalPrice?.toLong(),
                    prices.nonCoupon?.totalPrice?.toLong(),
                    prices.nonCoupon?.token,
                    "이 가격으로 남은 객실 2개"
                ).apply {
                    // couponOn is set after construction rather than passed in, so apply changes
                    // the new price object before ItemCard receives it.
                    couponOn = true
                },
                promotion = ItemCardPromotionUiData(
                    "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
                    promotions?.map { it.title }?.joinToString(", ")
                ),
                moreButton = ItemCardMoreUiData(
                    ItemCardMoreUiData.MoreButtonType.Folded(4)
                )
            ),
            onClick = {}
        )
        // Adds a fixed 15 dp gap beneath the card inside the Column.
        Spacer(modifier = Modifier.height(15.dp))
    }
}
