package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * This opt-in is required for stickyHeader, which is an experimental API.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleEdgeTag() {
    stickyHeader { }
    // There are three separate items, so each one scrolls under the pinned header as its own list
    // entry.
    item { }
    item { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleEdgeTagPreview() {
    LazyColumn {
        YdsSampleEdgeTag()
    }
}
