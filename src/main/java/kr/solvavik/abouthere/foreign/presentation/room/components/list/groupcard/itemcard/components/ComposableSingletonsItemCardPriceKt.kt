/*
 * Holds two composable lambdas that render ItemCardPrice from the same sample room id, night
 * count, amounts and texts. They differ in width, personnel count and coupon state. Each builds
 * ItemCardPriceUiData and then sets couponOn and onClickReservationButton inside apply, because
 * these values are assigned after construction rather than passed to the constructor.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsItemCardPriceKt {
    internal var lambda1: @Composable () -> Unit = @Composable {
      ItemCardPrice(
        modifier = Modifier.width(300.dp),
        data =
          ItemCardPriceUiData(
            roomId = 23L,
            nightCount = 3,
            personnelCount = 2,
            couponDiscountUnitText = "쿠폰 적용 시 5% 할인",
            originAmount = 210412,
            discountAmount = 202590,
            roomLeftUnitText = "",
            guestReviewUnitText = "이 가격으로 남은 객실 3개",
          ).apply {
            // Coupon on, inside a fixed 300 dp width; the two-argument reservation callback
            // ignores both values, so a click has no effect.
            couponOn = true
            onClickReservationButton = { _, _ -> }
          },
      )
    }

    internal var lambda2: @Composable () -> Unit = @Composable {
      ItemCardPrice(
        data =
          ItemCardPriceUiData(
            roomId = 23L,
            nightCount = 3,
            personnelCount = 1,
            couponDiscountUnitText = "쿠폰 적용 시 5% 할인",
            originAmount = 210412,
            discountAmount = 202590,
            roomLeftUnitText = "",
            guestReviewUnitText = "이 가격으로 남은 객실 3개",
          ).apply {
            // Coupon off and personnelCount 1, with no width modifier; the other fields match
            // lambda1, so the pair shows how these inputs change the card.
            couponOn = false
            onClickReservationButton = { _, _ -> }
          },
      )
    }
}
