package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a sticky header followed by one item; both are empty, so the section renders nothing
 * visible.
 */
fun LazyListScope.YdsSampleToastMessage() {
    stickyHeader { }
    item { }
}

@YDSPreviews
@Composable
fun YdsSampleToastMessagePreview() {
    LazyColumn {
        YdsSampleToastMessage()
    }
}
