package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Lists the YDSSpaces values as text under a pinned header.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleSpacing() {
    stickyHeader(content = `ComposableSingletons$YdsSampleSpacingKt`.lambda_1)
    item(content = `ComposableSingletons$YdsSampleSpacingKt`.lambda_2)
}

@YDSPreviews
@Composable
fun YdsSampleSpacingPreview() {
    LazyColumn {
        YdsSampleSpacing()
    }
}
