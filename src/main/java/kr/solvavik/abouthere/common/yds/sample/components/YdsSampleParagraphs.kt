/*
 * Adds the YdsParagraph section to a lazy list as a pinned title plus one description row, and
 * previews that section alone.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

internal fun LazyListScope.YdsSampleParagraphs() {

    // Stays pinned at the top of the list while this section's rows scroll beneath it.
    stickyHeader {
        YdsSampleHeader("YdsParagraph")

    }

    item {
        YdsSampleDescription(description = "YdsParagraph 샘플입니다.")
    }
}

@YDSPreviews
@Composable
fun YdsSampleParagraphsPreview() {
    LazyColumn(
    ) {
        YdsSampleParagraphs()
    }
}
