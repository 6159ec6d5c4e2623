/*
 * Holds two composable lambdas that render ItemCardTitle with the same title: the first without a
 * badge, the second with badgeValue set.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Composable

object ComposableSingletonsItemCardTitleKt {
    internal var lambda1: @Composable () -> Unit = @Composable {
      // badgeValue is omitted, so ItemCardTitleUiData must supply a default value for it.
      ItemCardTitle(data = ItemCardTitleUiData(title = "디럭스 더블 룸"))
    }

    internal var lambda2: @Composable () -> Unit = @Composable {
      ItemCardTitle(
        data =
          ItemCardTitleUiData(
            title = "디럭스 더블 룸",
            badgeValue = "무료 취소 중 최저가",
          ),
      )
    }
}
