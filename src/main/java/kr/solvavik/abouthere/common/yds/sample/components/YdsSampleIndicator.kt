@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds one sticky header followed by one item, keeping the same two-entry layout as the other
 * sample sections.
 */
fun LazyListScope.YdsSampleIndicator() {
    stickyHeader(content = `ComposableSingletons$YdsSampleIndicatorKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSampleIndicatorKt`.lambda_2)
}

@YDSPreviews
@Composable
fun YdsSampleIndicatorPreview() {
    // The section only runs inside a LazyListScope, which this LazyColumn provides for the
    // preview.
    LazyColumn {
        YdsSampleIndicator()
    }
}
