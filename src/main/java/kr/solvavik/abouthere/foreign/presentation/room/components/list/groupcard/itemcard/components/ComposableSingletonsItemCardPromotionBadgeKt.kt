/*
 * Holds one composable lambda that renders ItemCardPromotionBadge with a fixed sample text.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Composable

object ComposableSingletonsItemCardPromotionBadgeKt {
    internal var lambda1: @Composable () -> Unit = @Composable {
      ItemCardPromotionBadge(data = ItemCardPromotionBadgeUiData(text = "조식포함 최저가"))
    }
}
