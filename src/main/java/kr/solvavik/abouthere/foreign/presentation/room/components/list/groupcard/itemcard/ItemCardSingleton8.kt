/*
 * Renders one item card with fixed, hard-coded room data inside a top-aligned column, followed by
 * a fixed gap. A coupon price and a non-coupon price are built first, and the card's price section
 * reads its texts, totals and token from them. The card content also holds its title, two icon
 * rows, a promotion and an onClick that does nothing. No state is shared and nothing runs outside
 * composition.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

private object ItemCardSingleton8 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The default modifier and top/start placement stack the card and the spacer below it from
        // the column's top-left.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every argument is positional, so each value binds to its constructor parameter by
            // order, and reordering them would silently change which field gets which number or
            // string.
            val prices = RoomDataV3.GroupCard.V3RoomItem.Prices(
                coupon = RoomDataV3.Coupon(
                    10000,
                    71481,
                    70481,
                    1,
                    true,
                    "123 1,000원 쿠폰 적용가",
                    70481,
                    "쿠폰 적용 시 5% 할인",
                    "",
                ),
                nonCoupon = RoomDataV3.NonCoupon(
                    71481,
                    64982,
                    "AGODA",
                    6499,
                    "QUdPREE6NjE0OjY3NjI3MzR8NTk3MjAyfC01NzM3ODAwMzg6MTMwMTUxfEFHT0RBfDI2NzEyMXwxMTA5MDY4ODU5",
                    "2023-08-23 14:01:51",
                    71481
                ),
            )
            // After construction, the price data has `couponOn` set to true through `apply`.
            // Because `coupon` is non-null here, the `?: ""` fallbacks for the price texts are
            // never reached, and the coupon and non-coupon totals are widened to Long.
            ItemCard(
                item = ForeignItemCardListUiData.ItemCard(
                    id = 2L,
                    viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE,
                    isSoldOut = false,
                    badge = null,
                    title = ItemCardTitleUiData(
                        title = "Standard double room, non smoking Standard double room",
                        breakfastText = "조식포함 최저가",
                    ),
                    iconTexts = ItemCardIconTextListUiData(
                        iconTexts = persistentListOf(
                            ItemCardIconTextListUiData.ItemCardIconTextUiData(
                                icon = R.drawable.icn_check,
                                title = "무료취소 - 6월 19일까지 ",
                                isHighlight = true
                            ),
                            ItemCardIconTextListUiData.ItemCardIconTextUiData(
                                icon = R.drawable.icn_map_restaurant,
                                title = "조식 불포함",
                                isHighlight = false
                            )
                        )
                    ),
                    price = ItemCardPriceUiData(
                        id = 2L,
                        onCount = 3,
                        offCount = 3,
                        priceOnText = prices.coupon?.priceOnText ?: "",
                        priceOffText = prices.coupon?.priceOffText ?: "",
                        coupon = prices.coupon?.totalPrice?.toLong(),   // 쿠폰가
                        priceOff = prices.nonCoupon?.totalPrice?.toLong(),
                        tokenOff = prices.nonCoupon?.token,
                        priceOffSubText = "이 가격으로 남은 객실 2개",
                    ).apply { couponOn = true },
                    promotion = ItemCardPromotionUiData(
                        title = "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
                        content = persistentListOf(
                            RoomDataV3.GroupCard.V3RoomItem.Promotion(
                                "",
                                "2박 투숙 시 25% 할인"
                            )
                        ).map {
                            // Mapping each promotion to its title and joining with ", " yields one
                            // string. With the single promotion here, no separator appears.
                            it.title
                        }.joinToString(", ")
                    ),
                    tag = null,
                ),
                onClick = {}
            )

            // Adds 15dp of vertical space under the card within the column.
            Spacer(modifier = Modifier.height(15.dp))
        }

    }
}
