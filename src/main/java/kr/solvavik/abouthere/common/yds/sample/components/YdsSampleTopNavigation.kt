/*
 * Adds a sticky header and one following item to a lazy list, then previews them in a LazyColumn;
 * the file-wide opt-in covers the experimental stickyHeader API.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleTopNavigation() {
    // Declared before the item, so the header stays pinned at the top while the item scrolls
    // beneath it.
    stickyHeader(content = ComposableSingletonsYdsSampleTopNavigation.lambda1)
    item(content = ComposableSingletonsYdsSampleTopNavigation.lambda2)
}

@YDSPreviews
@Composable
fun YdsSampleTopNavigationPreview() {
    LazyColumn {
        // Must run inside a list scope, because it only adds entries and draws nothing by itself.
        YdsSampleTopNavigation()
    }
}
