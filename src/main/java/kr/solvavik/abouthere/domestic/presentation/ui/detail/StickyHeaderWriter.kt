/*
 * Writes the sticky header's visibility into the given Compose state through
 * PlaceDetailActivity.writeFlag.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.compose.runtime.MutableState

internal class StickyHeaderWriter(private val isShowingStickyHeaderState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isShowing: Boolean) {
        PlaceDetailActivity.writeFlag(isShowingStickyHeaderState, isShowing)
    }
}
