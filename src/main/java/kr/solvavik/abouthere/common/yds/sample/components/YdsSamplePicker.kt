@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Contributes two rows to the host list; the header stays pinned while this section's rows scroll
 * under it.
 */
internal fun LazyListScope.YdsSamplePicker() {
    stickyHeader(content = ComposableSingletonsYdsSamplePicker.lambda1)
    item(content = ComposableSingletonsYdsSamplePicker.lambda2)
}

@YDSPreviews
@Composable
fun YdsSamplePickerPreview() {
    LazyColumn(
    ) {
        YdsSamplePicker()
    }
}
