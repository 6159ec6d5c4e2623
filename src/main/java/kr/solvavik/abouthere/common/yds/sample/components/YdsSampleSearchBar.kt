/*
 * Adds the YdsSearchBar section to a lazy list as a pinned title and one description row, and
 * previews the section by itself.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSampleSearchBar() {

    stickyHeader {
        YdsSampleHeader("YdsSearchBar")

    }

    item {
        YdsSampleDescription(description = "YdsSearchBar 샘플입니다.")
    }
}

@YDSPreviews
@Composable
fun YdsSampleSearchBarPreview() {
    // LazyColumn provides the LazyListScope receiver the section extension needs.
    LazyColumn(
    ) {
        YdsSampleSearchBar()
    }
}
