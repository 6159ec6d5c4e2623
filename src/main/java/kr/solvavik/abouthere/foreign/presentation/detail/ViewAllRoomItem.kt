/*
 * Renders the view-all-room button, enabled only when the ui data reports existing rooms, and on
 * click calls ViewAllRoomAction with the click state holder.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignViewAllRoomButton

class ViewAllRoomItem(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Background comes before padding, so the primary background also fills the 20 dp side and
        // bottom insets.
        val modifier = Modifier.background(backgroundPrimary).padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
        // The click lambda is remembered on onItemClick alone, so it is kept when uiData changes;
        // uiData must be the ViewAllRoomButton variant or the cast throws.
        ForeignViewAllRoomButton(
            modifier = modifier,
            enabled = (uiData as ForeignPlaceDetailComposeUiData.ViewAllRoomButton).isExistRoom,
            onClick = remember(onItemClick) { { ViewAllRoomAction(onItemClick) } }

        )
    }
}
