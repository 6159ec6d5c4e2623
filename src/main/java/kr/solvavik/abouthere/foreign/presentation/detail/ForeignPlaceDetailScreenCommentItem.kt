/*
 * Renders one comment row in the lazy detail list, 10 dp below the row above, with its more-text
 * tap wired to the shared click state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignBuildingComment

internal class ForeignPlaceDetailScreenCommentItem(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The data must be a Comment or the cast throws; remember rebuilds the more-text callback
        // only when the state holder or the row data changes, and the callback reads the current
        // handler when tapped.
        ForeignBuildingComment(
            modifier = Modifier.padding(top = 10.dp),
            uiData = uiData as ForeignPlaceDetailComposeUiData.Comment,
            onClickMoreText = remember(onItemClickState, uiData) { ForeignPlaceDetailScreenMoreText(uiData, onItemClickState) },
        )
    }
}
