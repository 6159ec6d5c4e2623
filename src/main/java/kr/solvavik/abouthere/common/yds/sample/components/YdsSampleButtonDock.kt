/*
 * Adds a sample section to a lazy list: a sticky title row, then one item holding a button dock
 * whose label and loading flag come from the same local state. The first click sets that state to
 * true, which recomposes the dock with the new label and loading flag. The preview below renders
 * the section inside a LazyColumn, because the function is an extension on LazyListScope and can
 * only run there.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleButtonDock() {
    // The opaque background keeps rows that scroll underneath from showing through while the title
    // stays pinned.
    stickyHeader {
        YDSText(
            text = "YDSButtonDock",
            style = YDSTheme.typography.heading3.bold,
            modifier = Modifier
                .fillMaxWidth()
                .background(YDSTheme.colors.backgroundWhite)
                .padding(16.dp),
        )
    }
    item {
        // The state is remembered per item, so it goes back to false once the item leaves
        // composition.
        var isLoading by remember { mutableStateOf(false) }

        // Nothing in this item sets the flag back, so after one click the label reads "Loading:
        // true" for as long as the item stays composed.
        fun onClick() {
            isLoading = true
        }

        YDSButtonDock(
            modifier = Modifier.padding(16.dp),
            textButton = "YDSButtonDock Loading: $isLoading",
            onClick = ::onClick,
            dockCardColor = YDSTheme.colors.backgroundWhite,
            isLoading = isLoading,
        )
    }
}

@YDSPreviews
@Composable
fun YdsSampleButtonDockPreview() {
    LazyColumn {
        YdsSampleButtonDock()
    }
}
