/*
 * Adds a sample section to a lazy list with a pinned "YDSCheckBox" title. The item below it is
 * empty. The preview renders the section inside a LazyColumn, since the extension must run in a
 * LazyListScope.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleControls() {
    stickyHeader {
        YDSText(
            text = "YDSCheckBox",
            style = YDSTheme.typography.heading3.bold,
            modifier = Modifier
                .fillMaxWidth()
                .background(YDSTheme.colors.backgroundWhite)
                .padding(16.dp),
        )
    }
    // This item has no content, so only the header shows.
    item {
    }
}

@YDSPreviews
@Composable
fun YdsSampleControlsPreview() {
    LazyColumn {
        YdsSampleControls()
    }
}
