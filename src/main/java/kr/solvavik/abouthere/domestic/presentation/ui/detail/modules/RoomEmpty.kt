/*
 * Renders an empty-state block: a full-width column, padded above and below by spacing32, centers
 * a single EmptyState whose title is read from the PlaceDetailUiData.RoomEmpty passed in. The
 * preview shows it inside GCTheme with sample data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.spacing32
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
fun RoomEmpty(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.RoomEmpty,
) {
    // The caller's modifier is applied first and fillMaxWidth and padding after it, so callers can
    // add constraints while the padding stays inside the column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = spacing32,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyState(
            title = uiData.title
        )
    }
}

@Preview
@Composable
private fun RoomEmptyPreview() {
    // GCTheme wraps the preview so it renders under the app theme, as it does at runtime.
    GCTheme {
        RoomEmpty(
            uiData = PlaceDetailUiData.RoomEmpty(
                title = "areferawerf",
            )
        )
    }
}
