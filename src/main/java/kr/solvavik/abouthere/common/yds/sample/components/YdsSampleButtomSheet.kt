/*
 * Adds a bottom-sheet sample section to a lazy list: a sticky "BottomSheet" title over one item
 * showing BottomSheetSample1, previewed inside a LazyColumn.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleBottomSheet() {

    stickyHeader {
        Text(text = "BottomSheet")
    }

    item {
        BottomSheetSample1()
    }

}

@YDSPreviews
@Composable
fun YdsSampleBottomSheetPreview() {
    LazyColumn {
        YdsSampleBottomSheet()
    }
}
