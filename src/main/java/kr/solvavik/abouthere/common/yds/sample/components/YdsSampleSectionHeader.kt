/*
 * Adds the YdsSectionHeader section to a lazy list as a sticky title plus one description row,
 * with a preview that shows it alone.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSampleSectionHeader() {

    stickyHeader {
        YdsSampleHeader("YdsSectionHeader")

    }

    // Adds exactly one row under the sticky title, so this section holds two list entries in
    // total.
    item {
        YdsSampleDescription(description = "YdsSectionHeader 샘플입니다.")
    }
}

@YDSPreviews
@Composable
fun YdsSampleSectionHeaderPreview() {
    LazyColumn(
    ) {
        YdsSampleSectionHeader()
    }
}
