package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleDropdownBox() {
    // The header stays pinned while this section's item scrolls beneath it.
    stickyHeader { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleDropdownBoxPreview() {
    LazyColumn {
        YdsSampleDropdownBox()
    }
}
