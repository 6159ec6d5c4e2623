/*
 * Renders one sample room item card from fixed data. A Column holds an ItemCard followed by a 15
 * dp Spacer. The card's price section is built from hand-written coupon and non-coupon records,
 * which are wrapped in a Prices object and then read back through its nullable properties. The
 * object has an operator invoke, so the composable is called as ComposableSingletonsItemCardKt6()
 * from another composable. This variant uses the TOP view type and shows a promotion badge.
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
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionBadgeUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardPromotionUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardTitleUiData

/**
 * Holds no state. Each call rebuilds every sample object during composition, because nothing is
 * wrapped in remember.
 */
internal object ComposableSingletonsItemCardKt6{
    /**
     * Because it is marked Composable, invoke can only be called from inside a composition.
     */
    @Composable
    operator fun invoke() {
            // Top arrangement with Start alignment stacks the card, and then the spacer, from the
            // top-left with no added gaps.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only totalPrice, priceOnText and priceOffText of this record are read by the
                // card below. Its totalPrice of 70481 becomes couponPrice as 70481L.
                val coupon = RoomDataV3.Coupon(
                    id = 10000,
                    productId = 71481,
                    recommendProductId = 70481,
                    cnt = 1,
                    hasCoupon = true,
                    couponText = "123 1,000원 쿠폰 적용가",
                    totalPrice = 70481,
                    couponDiscountText = "쿠폰 적용 시 5% 할인",
                    couponMsg = ""
                )

                // Only totalPrice and token are read from this record below. The totalPrice of
                // 6499 reaches the card as nonCouponPrice 6499L.
                val nonCoupon = RoomDataV3.NonCoupon(
                    id = 71481,
                    productId = 64982,
                    agency = "AGODA",
                    totalPrice = 6499,
                    token = "QUdPREE6NjE0OjY3NjI3MzR8NTk3MjAyfC01NzM3ODAwMzg6MTMwMTUxfEFHT0RBfDI2NzEyMXwxMTA5MDY4ODU5",
                    updateTime = "2023-08-23 14:01:51",
                    dailyRoomPriceId = 71481
                )

                // The arguments are positional, coupon first and then nonCoupon. The card reads
                // them back as prices.coupon and prices.nonCoupon.
                val prices = RoomDataV3.GroupCard.V3RoomItem.Prices(
                    coupon,
                    nonCoupon
                )

                // Both price texts fall back to "" and both prices to null only if the matching
                // record or field is null; here both records exist. couponToken comes from the
                // non-coupon record. apply runs setCouponOn(true) and still yields the same price
                // object, so the card receives it after that call. Joining the one-element
                // promotion list with ", " yields just its title, with no separator. The trailing
                // lambda is empty, so that callback does nothing.
                ItemCard(
                    item = ForeignItemCardListUiData.ItemCard(
                        id = 2L,
                        viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.TOP,
                        isSelected = false,
                        promotionBadge = ItemCardPromotionBadgeUiData(title = "모든 상품 중 최저가"),
                        title = ItemCardTitleUiData(
                            title = "Standard double room, non smoking Standard double room"
                        ),
                        iconTextList = ItemCardIconTextListUiData(
                            persistentListOf(
                                ItemCardIconTextListUiData.ItemCardIconTextUiData(
                                    iconRes = R.drawable.icn_check,
                                    text = "무료취소 - 6월 19일까지 ",
                                    isPromotion = true
                                ),
                                ItemCardIconTextListUiData.ItemCardIconTextUiData(
                                    iconRes = R.drawable.icn_map_restaurant,
                                    text = "조식 불포함",
                                    isPromotion = false
                                )
                            )
                        ),
                        price = ItemCardPriceUiData(
                            count = 2,
                            rooms = 3,
                            guests = 3,
                            priceOnText = prices.coupon?.priceOnText ?: "",
                            priceOffText = prices.coupon?.priceOffText ?: "",
                            couponPrice = prices.coupon?.totalPrice?.toLong(),
                            nonCouponPrice = prices.nonCoupon?.totalPrice?.toLong(),
                            couponToken = prices.nonCoupon?.token,
                            moreText = "이 가격으로 남은 객실 2개"
                        ).apply { setCouponOn(true) },
                        promotion = ItemCardPromotionUiData(
                            promotionIntroText = "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
                            rewardsPromotionText = persistentListOf(
                                RoomDataV3.GroupCard.V3RoomItem.Promotion(
                                    imgUrl = "",
                                    title = "2박 투숙 시 25% 할인"
                                )
                            ).joinToString(", ") { it.title }
                        ),
                        benefit = null
                    )
                ) {
                }
                // Adds 15 dp of blank space under the card, inside the same Column.
                Spacer(modifier = Modifier.height(15.dp))
            }
    }
}
