/*
 * Displays a map zoom level as bold title text; a themed preview renders a fixed level of 10.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold

@Composable
internal fun ForeignPlaceListMapZoomLevel(
    modifier: Modifier = Modifier,
    zoomLevel: () -> Int,
) {
    // The lambda is called during this composable's composition, so the level is read here rather
    // than by the caller, and shown as a bare integer.
    Text(
        text = zoomLevel().toString(),
        modifier = modifier,
        style = Title1Bold(),
    )
}

@Preview(showBackground = true)
@Composable
private fun ForeignPlaceListMapZoomLevelPreview() {
    GCTheme {
        ForeignPlaceListMapZoomLevel(
            zoomLevel = { 10 },
        )
    }
}
