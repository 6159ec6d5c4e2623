/*
 * Renders a fixed sample of one room-option card for preview, with a coupon applied and a gap
 * below it. Coupon and non-coupon price records are built first. Their values are then copied into
 * the card's price data, and the card and spacer are laid out in a column. Every value is a
 * literal, so each call draws the same card. The object holds no state, and the card's interaction
 * listener ignores every event.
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

/**
 * Singleton holding the sample composable. It has no fields, so calls share nothing.
 */
internal object ComposableSingletonsItemCard {
    // 쿠폰이 적용된 상품 옵션 카드 샘플과 하단 여백
    @Composable
    internal fun ItemCardPreview7(){
        // Default top arrangement and start alignment stack the card directly above the spacer.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Built before the card because the price data reads from it. Coupon and nonCoupon are
            // read with safe calls. If either were null, the texts would fall back to empty
            // strings and the totals and vendorId to null.
            val prices =
                RoomDataV3.GroupCard.V3RoomItem.Prices(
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

            // The sample is a MIDDLE card that is unselected, with no badge and no membership. One
            // icon row is enabled and one is disabled, so both states appear. activatedText maps
            // the promotion list to titles joined by ", ". With this single entry, the result is
            // just its title with no separator.
            ItemCard(
                group = ForeignItemCardListUiData.ItemCard(
                    roomId = 2L,
                    viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE,
                    isSelected = false,
                    badge = null,
                    title = ItemCardTitleUiData(title = "Standard double room"),
                    iconTextList = ItemCardIconTextListUiData(
                        items = persistentListOf(
                            ItemCardIconTextListUiData.ItemCardIconTextUiData(
                                res = R.drawable.icn_check,
                                text = "무료취소 - 6월 19일까지 ",
                                enable = true
                            ),
                            ItemCardIconTextListUiData.ItemCardIconTextUiData(
                                res = R.drawable.icn_map_restaurant,
                                text = "조식 불포함",
                                enable = false
                            )
                        )
                    ),
                    price = ItemCardPriceUiData(
                        categoryId = 2,
                        goodsId = 3,
                        contentId = 3,
                        priceOnText = prices.coupon?.priceOnText ?: "",
                        priceOffText = prices.coupon?.priceOffText ?: "",
                        totalPrice = prices.coupon?.totalPrice?.toLong(),
                        totalPriceNonCoupon = prices.nonCoupon?.totalPrice?.toLong(),
                        vendorId = prices.nonCoupon?.token,
                        remainText = "이 가격으로 남은 객실 2개",
                    ).apply {
                        // apply returns the same instance, so the card receives the price data
                        // after setCouponOn(true) has run rather than in its initial state.
                        setCouponOn(true)
                    },
                    promotion = ItemCardPromotionUiData(
                        displayText = "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
                        activatedText = persistentListOf(
                            RoomDataV3.GroupCard.V3RoomItem.Promotion(
                                "",
                                "2박 투숙 시 25% 할인"
                            )
                        ).map { it.title }.joinToString(", "),
                    ),
                    membership = null
                ),
                interactionListener = {}
            )

            // Fixed 15 dp gap below the card, inside the same column.
            Spacer(Modifier.height(15.dp))
        }
    }
}
