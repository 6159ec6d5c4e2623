/*
 * Draws one recent-area chip for a list position, reading its name from the given UI state and
 * sending taps to a select or remove callback.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip

internal class SearchDetailAreaRecentChipItems(
    private val searchAreaUiState: SearchDetailContract.UiState.SearchAreaUiState,
    private val onClickRecentAreaChip: (RecentAreaModel) -> Unit,
    private val onClickRecentAreaChipRemove: (RecentAreaModel) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index past the end of recentAreas gives blank text, and both taps then return from
        // their lambdas without calling a callback; with two recent areas, index 3 does nothing.
        // The model is looked up again on each tap, so the callback receives whatever area is at
        // that index when tapped.
        YDSChip(
            chipStyle = ChipStyle.Area,
            text = searchAreaUiState.recentAreas.getOrNull(index)?.name ?: "",
            isSelected = false,
            rightIconResId = R.drawable.icn_close,
            onClick = {
                val model = searchAreaUiState.recentAreas.getOrNull(index) ?: return@YDSChip
                onClickRecentAreaChip(model)
            },
            onClickRightIcon = {
                val model = searchAreaUiState.recentAreas.getOrNull(index) ?: return@YDSChip
                onClickRecentAreaChipRemove(model)
            }
        )
    }
}
