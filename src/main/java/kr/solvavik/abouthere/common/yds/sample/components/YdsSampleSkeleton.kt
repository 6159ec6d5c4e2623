@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a sticky title plus one sample item to the caller's lazy list, so it only works inside a
 * LazyColumn or similar LazyListScope.
 */
fun LazyListScope.YdsSampleSkeleton() {
    stickyHeader(content = ComposableSingletonsYdsSampleSkeleton.lambda1)
    item(content = ComposableSingletonsYdsSampleSkeleton.lambda2)
}

@YDSPreviews
@Composable
fun YdsSampleSkeletonPreview() {
    LazyColumn {
        YdsSampleSkeleton()
    }
}
