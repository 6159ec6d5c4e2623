/*
 * Renders a fixed sample of a single-view room item card. A Prices value is built first from one
 * coupon price and one non-coupon price. The card's price section then reads its coupon text,
 * totals and token from that value through null-safe access. The title, icon-text rows and
 * promotion text are constants, and no image is set. A vertical spacer follows the card inside a
 * Column, and nothing is kept between compositions, so each call rebuilds every value.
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
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData.ItemCardIconTextUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

/**
 * A stateless singleton whose only member is the invoke operator, so the object can be called like
 * a composable function.
 */
object ComposableSingletonsItemCardKt4 {

    /**
     * Must be called from a composable context; the card's click handler is empty, so tapping the
     * card has no effect.
     */
    @Composable
    operator fun invoke() {

        // Stacks the card and the trailing spacer vertically; prices is an ordinary local,
        // recreated on every recomposition rather than remembered.
        Column {

            // Sample prices shown in the single item card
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

            // Each nullable price field has a fallback: the texts become an empty string and the
            // totals stay null after widening from Int to Long, so a Prices with no coupon would
            // still build a card with blank price text. The promotions string is every title
            // joined by ", "; with the single entry here it is just that one title, with no
            // separator.
            ItemCard(
                item = ForeignItemCardListUiData.ItemCard(
                    roomId = 2L,
                    viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.SINGLE,
                    isSoldOut = false,
                    imageUrl = null,
                    title = ItemCardTitleUiData(
                        title = "Standard double room, non smoking Standard double room",
                    ),
                    iconTextList = ItemCardIconTextListUiData(
                        iconTextList = persistentListOf(
                            ItemCardIconTextUiData(
                                icon = R.drawable.icn_check,
                                text = "무료취소 - 12.12.29 24:00:00:00까지",
                                showTooltip = true
                            ),
                            ItemCardIconTextUiData(
                                icon = R.drawable.icn_check,
                                text = "무료취소 - 12.12.29 24:00:00:00 까지",
                                showTooltip = true
                            ),
                            ItemCardIconTextUiData(
                                icon = R.drawable.icn_check,
                                text =  "무료취소 - 12.12.29 24:00:00:00까 지",
                                showTooltip = true
                            ),
                            ItemCardIconTextUiData(
                                icon = R.drawable.icn_map_restaurant,
                                text = "조식 불포함",
                                showTooltip = false
                            ),
                        )
                    ),
                    price = ItemCardPriceUiData(
                        2L,
                        3,
                        3,
                        priceOnText = prices.coupon?.priceOnText ?: "",
                        priceOffText = prices.coupon?.priceOffText ?: "",
                        onPrice = prices.coupon?.totalPrice?.toLong(),
                        offPrice = prices.nonCoupon?.totalPrice?.toLong(),
                        couponToken = prices.nonCoupon?.token,
                        saveText = "이 가격으로 남은 객실 2개",
                    ).apply {
                        // Set through apply after the constructor runs, so couponOn is already
                        // true when the value reaches ItemCard.
                        couponOn = true
                    },
                    promotion = ItemCardPromotionUiData(
                        briefPromotions =  "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
                        promotions = persistentListOf(
                            RoomDataV3.GroupCard.V3RoomItem.Promotion("", "2박 투숙 시 25% 할인")
                        ).joinToString(", ") { it.title },
                    ),
                    greatDeal = null,
                ),
                onClick = {},
            )

            // Adds 15 dp of empty space below the card.
            Spacer(modifier = Modifier.height(15.dp))

        }
    }
}
