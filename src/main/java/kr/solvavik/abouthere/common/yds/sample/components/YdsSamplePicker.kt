/*
 * Adds the YdsPicker section to a lazy list as a sticky title and a single description item, with
 * its own preview.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSamplePicker() {

    stickyHeader {
        YdsSampleHeader("YdsPicker")

    }

    item {
        YdsSampleDescription(description = "YdsPicker 샘플입니다.")
    }
}

@YDSPreviews
@Composable
fun YdsSamplePickerPreview() {
    // The extension runs only inside a LazyListScope, so the preview wraps it in a LazyColumn.
    LazyColumn(
    ) {
        YdsSamplePicker()
    }
}
