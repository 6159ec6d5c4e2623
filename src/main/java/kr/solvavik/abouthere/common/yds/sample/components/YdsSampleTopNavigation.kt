package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Must be called inside a LazyColumn or similar scope; header stays pinned while its item scrolls
 * beneath.
 */
fun LazyListScope.YdsSampleTopNavigation() {
    stickyHeader { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleTopNavigationPreview() {
    LazyColumn {
        YdsSampleTopNavigation()
    }
}
