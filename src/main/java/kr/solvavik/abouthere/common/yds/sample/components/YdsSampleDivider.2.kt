package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * stickyHeader is experimental in LazyListScope, so this opt-in is required for the extension to
 * compile.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleDivider() {
    stickyHeader { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleDividerPreview() {
    // The sample extends LazyListScope, so the preview needs a LazyColumn to host its header and
    // item.
    LazyColumn {
        YdsSampleDivider()
    }
}
