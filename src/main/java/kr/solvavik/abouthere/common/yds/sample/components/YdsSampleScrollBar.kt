/*
 * Adds the YdsScrollBar section to a lazy list as a sticky title followed by one description row,
 * plus a standalone preview.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSampleScrollBar() {

    // In a shared LazyColumn, this header stays on top until the next section's sticky header
    // pushes it off.
    stickyHeader {
        YdsSampleHeader("YdsScrollBar")

    }

    item {
        YdsSampleDescription(description = "YdsScrollBar 샘플입니다.")
    }
}

@YDSPreviews
@Composable
fun YdsSampleScrollBarPreview() {
    LazyColumn(
    ) {
        YdsSampleScrollBar()
    }
}
