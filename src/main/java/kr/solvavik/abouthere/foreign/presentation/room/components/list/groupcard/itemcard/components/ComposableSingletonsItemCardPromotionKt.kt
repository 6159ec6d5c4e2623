/*
 * Holds three composable lambdas that render ItemCardPromotion with only a title, only a subtitle,
 * and both.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Composable

object ComposableSingletonsItemCardPromotionKt {
    internal var lambda1: @Composable () -> Unit = @Composable {
      ItemCardPromotion(
        data =
          ItemCardPromotionUiData(
            title = "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
          ),
      )
    }

    internal var lambda2: @Composable () -> Unit = @Composable {
      // Title is omitted here, so ItemCardPromotionUiData must declare a default value for it.
      ItemCardPromotion(data = ItemCardPromotionUiData(subtitle = "2박 투숙 시 25% 할인"))
    }

    internal var lambda3: @Composable () -> Unit = @Composable {
      ItemCardPromotion(
        data =
          ItemCardPromotionUiData(
            title = "무료 Wi-fi, 엄선된 알콜 음료, 익스프레스 체크인, 업그레이드",
            subtitle = "2박 투숙 시 25% 할인",
          ),
      )
    }
}
