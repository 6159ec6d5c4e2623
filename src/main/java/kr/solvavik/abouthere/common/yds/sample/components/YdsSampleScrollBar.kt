@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Extension on LazyListScope so several sample sections can share one scrolling list with pinned
 * headers.
 */
internal fun LazyListScope.YdsSampleScrollBar() {
    stickyHeader(content = ComposableSingletonsYdsSampleScrollBar.lambda1)
    item(content = ComposableSingletonsYdsSampleScrollBar.lambda2)
}

@YDSPreviews
@Composable
fun YdsSampleScrollBarPreview() {
    // The LazyColumn supplies the LazyListScope this section needs to render in a preview.
    LazyColumn(
    ) {
        YdsSampleScrollBar()
    }
}
