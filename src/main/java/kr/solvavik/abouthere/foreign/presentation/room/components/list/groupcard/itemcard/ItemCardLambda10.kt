/*
 * Renders one sample item card built entirely from hard-coded values, placed in a top-start column
 * with 15dp of space below it. Fixed coupon and non-coupon price records feed an
 * ItemCardPriceUiData, two icon-text rows form the icon-text list, and promotion titles are joined
 * into one string. These pieces become a MIDDLE-type, not-sold-out card with no thumbnail or
 * badge, which is passed to ItemCard along with the empty ItemCardLambda10Action callback. Nothing
 * is remembered, so every value object is rebuilt on each recomposition.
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
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardIconTextListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

@Composable
internal fun ItemCardLambda10() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both price records are filled in, so every coupon and non-coupon read below finds a
        // value instead of taking its fallback.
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
                ""
            ),
            nonCoupon = RoomDataV3.NonCoupon(
                71481,
                64982,
                "AGODA",
                6499,
                "QUdPREE6NjE0OjY3NjI3MzR8NTk3MjAyfC01NzM3ODAwMzg6MTMwMTUxfEFHT0RBfDI2NzEyMXwxMTA5MDY4ODU5",
                "2023-08-23 14:01:51",
                71481
            )
        )

        val title = ItemCardTitleUiData("Standard double room")
        val iconTextList = persistentListOf(
            ItemCardIconTextListUiData.ItemCardIconTextUiData(
                kr.solvavik.abouthere.common.ui.R.drawable.icn_check,
                "무료취소 - 6월 19일까지 ",
                true
            ), ItemCardIconTextListUiData.ItemCardIconTextUiData(
                kr.solvavik.abouthere.common.ui.R.drawable.icn_map_restaurant,
                "조식 불포함",
                false
            )
        ).let { ItemCardIconTextListUiData(it) }

        // If either price record is missing, the coupon texts fall back to an empty string and the
        // totals and token fall back to null; the totals are widened to Long.
        val price = ItemCardPriceUiData(
            2L,
            3,
            3,
            prices.coupon?.priceOnText ?: "",
            prices.coupon?.priceOffText ?: "",
            prices.coupon?.totalPrice?.toLong(),
            prices.nonCoupon?.totalPrice?.toLong(),
            prices.nonCoupon?.token,
            "이 가격으로 남은 객실 2개"
        )
        // This flag is a mutable property set after construction, not a constructor argument.
        price.isCouponOn = true

        val promotion = ItemCardPromotionUiData(
            "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
            persistentListOf(
                RoomDataV3.GroupCard.V3RoomItem.Promotion("", "2박 투숙 시 25% 할인")
            ).map {
                // With a single promotion the join adds no separator, and an empty list would give
                // an empty string.
                it.title
            }.joinToString(", ")
        )

        ItemCard(
            data = ForeignItemCardListUiData.ItemCard(
                id = 2L,
                type = ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE,
                isSoldOut = false,
                thumbnail = null,
                title = title,
                iconTextList = iconTextList,
                price = price,
                promotion = promotion,
                badge = null
            ),
            lambda = ItemCardLambda10Action
        )

        Spacer(Modifier.height(15.dp))
    }
}
