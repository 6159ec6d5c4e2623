@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

fun LazyListScope.YdsSampleStepper() {
    stickyHeader { YdsSampleStepperBanner() }

    item { YdsSampleStepperPlaceholder() }
}

@YDSPreviews
@Composable
fun YdsSampleStepperPreview() {
    LazyColumn {
        YdsSampleStepper()
    }
}
