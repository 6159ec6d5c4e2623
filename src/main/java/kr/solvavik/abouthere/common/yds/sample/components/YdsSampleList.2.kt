package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Extension on LazyListScope; the sticky header pins while the following item scrolls, until the
 * next section's header replaces it.
 */
fun LazyListScope.YdsSampleList() {

    /** Basic List */
    stickyHeader {
        HeaderText(text = "Basic List")
    }
    item {
        SampleContainer {

        }
    }

}

@YDSPreviews
@Composable
fun YdsSampleListPreview() {
    // The LazyColumn provides the LazyListScope receiver that this extension needs to render in
    // preview.
    LazyColumn {
        YdsSampleList()
    }
}
