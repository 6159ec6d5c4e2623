/*
 * Adds a subtle box-button sample section to a lazy list as a sticky header plus three items,
 * whose content lambdas come from ComposableSingletonsYdsSampleBoxSubtleButton; the preview shows
 * it in a LazyColumn.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleBoxSubtleButton() {
    stickyHeader(content = ComposableSingletonsYdsSampleBoxSubtleButton.lambda1)
    item(content = ComposableSingletonsYdsSampleBoxSubtleButton.lambda2)
    item(content = ComposableSingletonsYdsSampleBoxSubtleButton.lambda3)
    item(content = ComposableSingletonsYdsSampleBoxSubtleButton.lambda4)
}

@YDSPreviews
@Composable
fun YdsSampleBoxSubtleButtonPreview() {
    // LazyColumn provides the LazyListScope receiver that the extension requires.
    LazyColumn {
        YdsSampleBoxSubtleButton()
    }
}
