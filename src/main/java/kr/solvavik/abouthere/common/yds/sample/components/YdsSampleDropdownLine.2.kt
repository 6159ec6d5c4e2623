package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * The opt-in covers the experimental stickyHeader call below.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleDropdownLine() {
    stickyHeader { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleDropdownLinePreview() {
    // A LazyColumn is the only host this LazyListScope extension can be called from.
    LazyColumn {
        YdsSampleDropdownLine()
    }
}
