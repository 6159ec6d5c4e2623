/*
 * Appends an image sample section, a sticky header plus one SampleContainer item, to a lazy list,
 * and previews it in a LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Being a LazyListScope extension, it can only be called inside a lazy list's content builder.
 */
fun LazyListScope.YdsSampleImage() {

    /** Basic Image */
    stickyHeader {
        HeaderText(text = "Basic Image")
    }
    item {
        SampleContainer {

        }
    }

}

@YDSPreviews
@Composable
fun YdsSampleImagePreview() {
    LazyColumn {
        YdsSampleImage()
    }
}
