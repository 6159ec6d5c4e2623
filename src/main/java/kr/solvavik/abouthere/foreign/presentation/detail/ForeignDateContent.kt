/*
 * Shows the stay date row of a foreign place detail list on the primary background, with 20dp side
 * and 12dp vertical padding. Taps go to the scheduleInfo handler of the shared OnClick state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.presentation.components.ForeignBuildingDate

@Composable
internal fun LazyItemScope.ForeignDateContent(
    date: DateUiData,
    onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>,
) {
    // scheduleInfo is read during composition, so replacing the OnClick value recomposes this row
    // with the new handler.
    ForeignBuildingDate(
        modifier = Modifier
            .background(backgroundPrimary)
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp,
            ),
        date = date,
        onClick = onItemClick.value.scheduleInfo
    )
}
