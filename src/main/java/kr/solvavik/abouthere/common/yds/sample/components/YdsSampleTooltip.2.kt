package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Contributes two slots to the caller's list: a sticky header, then a single empty item.
 */
fun LazyListScope.YdsSampleTooltip() {
    stickyHeader { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleTooltipPreview() {
    LazyColumn {
        YdsSampleTooltip()
    }
}
