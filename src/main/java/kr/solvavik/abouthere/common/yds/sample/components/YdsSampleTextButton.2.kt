package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Extension on LazyListScope, so it only adds rows to an enclosing lazy list; each empty block
 * still occupies one list slot.
 */
fun LazyListScope.YdsSampleTextButton() {
    stickyHeader {}

    item {}

    item {}

    item {}
}

@YDSPreviews
@Composable
fun YdsSampleTextButtonPreview() {
    LazyColumn {
        YdsSampleTextButton()
    }
}
