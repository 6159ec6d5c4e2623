/*
 * Renders a sample room item card using the same fixed data as the TOP variant. The only
 * differences are that the view type is MIDDLE and there is no promotion badge. Coupon and
 * non-coupon records are wrapped in a Prices object, and the card's price section reads them back
 * through its nullable properties. A 15 dp Spacer follows the card inside a Column. Calling
 * ComposableSingletonsItemCardKt7() from a composable runs the operator invoke.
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
 * Stateless. Because nothing here uses remember, each recomposition constructs all of the sample
 * objects again.
 */
internal object ComposableSingletonsItemCardKt7{
    /**
     * Marked Composable, so invoke can be called only from a composition scope.
     */
    @Composable
    operator fun invoke() {
            // The children are placed top-down and aligned to the start edge, with no spacing
            // added by the arrangement.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The card reads just three members of this record: totalPrice, priceOnText and
                // priceOffText. totalPrice 70481 is widened to 70481L for couponPrice.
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

                // The card takes two values from this record. Its totalPrice 6499 becomes
                // nonCouponPrice 6499L, and its token becomes couponToken.
                val nonCoupon = RoomDataV3.NonCoupon(
                    id = 71481,
                    productId = 64982,
                    agency = "AGODA",
                    totalPrice = 6499,
                    token = "QUdPREE6NjE0OjY3NjI3MzR8NTk3MjAyfC01NzM3ODAwMzg6MTMwMTUxfEFHT0RBfDI2NzEyMXwxMTA5MDY4ODU5",
                    updateTime = "2023-08-23 14:01:51",
                    dailyRoomPriceId = 71481
                )

                // Coupon is passed first and nonCoupon second. They are accessed later as
                // prices.coupon and prices.nonCoupon.
                val prices = RoomDataV3.GroupCard.V3RoomItem.Prices(
                    coupon,
                    nonCoupon
                )

                // promotionBadge is null here, so the card gets no badge data. The "" and null
                // fallbacks in the price section apply only when a record or its field is null.
                // apply calls setCouponOn(true) and then passes the same object as price. The
                // promotion text is the single title, since joining one element adds no ", ". The
                // trailing lambda has an empty body.
                ItemCard(
                    item = ForeignItemCardListUiData.ItemCard(
                        id = 2L,
                        viewType = ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE,
                        isSelected = false,
                        promotionBadge = null,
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
                // Places 15 dp of empty space after the card.
                Spacer(modifier = Modifier.height(15.dp))
            }
    }
}
