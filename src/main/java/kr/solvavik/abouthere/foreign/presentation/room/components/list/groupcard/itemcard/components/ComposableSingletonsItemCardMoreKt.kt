/*
 * Holds two composable lambdas that render ItemCardMore with the same remainingRoomCount of 3. One
 * uses the Folded button type and the other uses Expanded, so only the button state differs
 * between them.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Composable

object ComposableSingletonsItemCardMoreKt {
    internal var lambda1: @Composable () -> Unit = @Composable {
      ItemCardMore(data = ItemCardMoreUiData(buttonType = ItemCardMoreUiData.MoreButtonType.Folded(remainingRoomCount = 3)))
    }

    internal var lambda2: @Composable () -> Unit = @Composable {
      ItemCardMore(data = ItemCardMoreUiData(buttonType = ItemCardMoreUiData.MoreButtonType.Expanded(remainingRoomCount = 3)))
    }
}
