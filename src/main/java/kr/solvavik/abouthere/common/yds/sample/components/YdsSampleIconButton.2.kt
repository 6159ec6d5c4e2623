package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Extension on LazyListScope so this section can be appended to any lazy list, adding exactly one
 * sticky header and one item.
 */
fun LazyListScope.YdsSampleIconButton() {

    /** Icon Button */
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
fun YdsSampleIconButtonPreview() {
    // A LazyColumn supplies the LazyListScope receiver the section needs, so it can be previewed
    // on its own.
    LazyColumn {
        YdsSampleIconButton()
    }
}
