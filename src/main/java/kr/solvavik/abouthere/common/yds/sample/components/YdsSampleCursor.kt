/*
 * Shows a single-choice row of three cursor buttons under a pinned title. One remembered index is
 * shared by all three buttons. Each button is drawn as selected only when its index matches, and
 * clicking a button stores its own index. That recomposition moves the selection, so exactly one
 * button is selected at any time.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleCursor() {
    stickyHeader {
        YDSText(
            text = "YDSCursorButton",
            style = YDSTheme.typography.heading3.bold,
            modifier = Modifier
                .fillMaxWidth()
                .background(YDSTheme.colors.backgroundWhite)
                .padding(16.dp),
        )
    }
    item {
        // Starts at 0, so the first button is selected on first composition. The value is lost if
        // the item leaves composition.
        var selectedIndex by remember { mutableIntStateOf(0) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With equal weights the three buttons split the row's width evenly after the gaps.
            // Their labels are "cursor-00", "cursor-01" and "cursor-02".
            repeat(3) { index ->
                YDSCursorButton(
                    modifier = Modifier.weight(1f),
                    isSelected = selectedIndex == index,
                    cursorColor = YDSTheme.colors.mintSecondary,
                    text = "cursor-0$index",
                    onClick = { selectedIndex = index },
                )
            }
        }
    }
}

@YDSPreviews
@Composable
fun YdsSampleCursorPreview() {
    // The extension needs a LazyListScope, so the preview wraps it in a LazyColumn.
    LazyColumn {
        YdsSampleCursor()
    }
}
