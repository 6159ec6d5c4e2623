@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Contributes a sticky header and one item holding every spinner variant, so they scroll together
 * as one block.
 */
fun LazyListScope.YdsSampleSpinner() {
    stickyHeader(content = ComposableSingletonsYdsSampleSpinner.lambda1)

    item { YdsSampleSpinnerPlaceholder() }
}

@YDSPreviews
@Composable
fun YdsSampleSpinnerPreview() {
    LazyColumn {
        YdsSampleSpinner()
    }
}
