/*
 * Appends an input sample section, a sticky header plus one SampleContainer item, to a lazy list,
 * and previews it in a LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleInput() {

    /** Basic Input */
    stickyHeader {
        HeaderText(text = "Basic Input")
    }
    item {
        SampleContainer {

        }
    }

}

@YDSPreviews
@Composable
fun YdsSampleInputPreview() {
    LazyColumn {
        // Adds the header and item to this LazyColumn; without this list receiver the extension
        // call would not compile.
        YdsSampleInput()
    }
}
