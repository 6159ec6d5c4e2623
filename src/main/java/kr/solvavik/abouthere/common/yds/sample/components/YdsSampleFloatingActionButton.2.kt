package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * The opt-in is needed because stickyHeader is still experimental in LazyListScope.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleFloatingActionButton() {
    stickyHeader { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleFloatingActionButtonPreview() {
    // The preview wraps the sample in a LazyColumn, which is the scope its header and item need.
    LazyColumn {
        YdsSampleFloatingActionButton()
    }
}
