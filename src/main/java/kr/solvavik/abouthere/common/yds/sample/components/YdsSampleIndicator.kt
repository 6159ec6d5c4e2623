/*
 * Appends an indicator sample section, a sticky header plus one SampleContainer item, to a lazy
 * list, and previews it in a LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleIndicator() {

    /** Basic Indicator */
    stickyHeader {
        // Placed in stickyHeader, so this title stays pinned at the top while the section's item
        // scrolls beneath it.
        HeaderText(text = "Basic Indicator")
    }
    item {
        SampleContainer {

        }
    }

}

@YDSPreviews
@Composable
fun YdsSampleIndicatorPreview() {
    LazyColumn {
        YdsSampleIndicator()
    }
}
