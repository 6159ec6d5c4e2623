/*
 * Renders the same MIDDLE-type item card as the unfolded sample, inside a Column with a trailing
 * 15dp gap, but set up as an expanded card with a folded more button. It uses identical coupon and
 * non-coupon records, wrapped in a Prices pair, and the card's price fields are read from them.
 * The card differs in a few places: isExpanded is true, a Folded more button with restCount 4 is
 * attached, the room title is longer, and couponOn is switched on. Clicking the card does nothing.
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
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

/**
 * Private and takes no parameters, so all of its content is fixed here.
 */
@Composable
private fun ItemCardMiddleFoldedContent() {
    // Stacks the card and the spacer vertically.
    Column {

        // Same coupon values as the unfolded sample; its totalPrice of 70481 becomes
        // couponTotalPrice, 1000 below the non-coupon total.
        val coupon = RoomDataV3.Coupon(
            id = 10000,
            priceOn = 71481,
            priceOff = 70481,
            promotionIdx = 1,
            recommend = true,
            formatPrice = "123 1,000원 쿠폰 적용가",
            totalPrice = 70481,
            formatPromotion = "쿠폰 적용 시 5% 할인",
            currency = ""
        )
        // Provides nonCouponTotalPrice (71481) and the token that is passed unchanged into the
        // price data.
        val nonCoupon = RoomDataV3.NonCoupon(
            priceOn = 71481,
            priceOff = 64982,
            provider = "AGODA",
            agodaGpa = 6499,
            token = "QUdPREE6NjE0OjY3NjI3MzR8NTk3MjAyfC01NzM3ODAwMzg6MTMwMTUxfEFHT0RBfDI2NzEyMXwxMTA5MDY4ODU5",
            formatDate = "2023-08-23 14:01:51",
            totalPrice = 71481
        )

        // Both records are non-null, so each ?. read below reaches its property instead of
        // stopping at a null record.
        val prices = RoomDataV3.GroupCard.V3RoomItem.Prices(coupon = coupon, nonCoupon = nonCoupon)

        // Passed as the card's more; the unfolded sample passes null in this slot.
        val more = ItemCardMoreUiData(moreType = ItemCardMoreUiData.MoreButtonType.Folded(restCount = 4))
        // Paired with isExpanded true and a title long enough to need more room than the short
        // one. The promotion string joins the titles of a one-element list, so it carries just
        // that one title.
        ItemCard(
            data = ForeignItemCardListUiData.ItemCard(
                id = 2L,
                viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE,
                isExpanded = true,
                timeDeal = null,
                more = more,
                title = ItemCardTitleUiData(roomTypeName = "Standard double room, non smoking Standard double room"),
                iconTexts = ItemCardIconTextListUiData(
                    datas = persistentListOf(
                        ItemCardIconTextUiData(
                            icon = R.drawable.icn_check,
                            text = "무료취소 - 6월 19일까지 ",
                            color = true
                        ),
                        ItemCardIconTextUiData(icon = R.drawable.icn_map_restaurant, text = "조식 불포함", color = false)
                    )
                ),
                price = ItemCardPriceUiData(
                    id = 2L,
                    what = 3,
                    whatMedium = 3,
                    priceOnText = prices.coupon?.priceOnText ?: "",
                    priceOffText = prices.coupon?.priceOffText ?: "",
                    couponTotalPrice = prices.coupon?.totalPrice?.toLong(),
                    nonCouponTotalPrice = prices.nonCoupon?.totalPrice?.toLong(),
                    token = prices.nonCoupon?.token,
                    priceExceptCount = "이 가격으로 남은 객실 2개"
                ).apply {
                    // couponOn is a property set after construction, here true. This is the only
                    // price field that differs from the unfolded sample.
                    couponOn = true
                },
                promotion = ItemCardPromotionUiData(
                    amenities = "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
                    promotionText = persistentListOf(
                        RoomDataV3.GroupCard.V3RoomItem.Promotion("", "2박 투숙 시 25% 할인")
                    ).map { it.title }.joinToString(", ")
                ),
            ),
            onClick = {}
        )
        // Fixed 15dp spacing below the card.
        Spacer(modifier = Modifier.height(15.dp))
    }
}
