package kr.solvavik.abouthere.common.yds.sample.foundation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Shows each generated YDSSystemIconType icon beside its enum name, under a pinned header.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleSystemIcon() {
    stickyHeader(content = ComposableSingletonsYdsSampleSystemIconKt.lambda1)
    item(content = ComposableSingletonsYdsSampleSystemIconKt.lambda2)
}

@YDSPreviews
@Composable
fun YdsSampleSystemIconPreview() {
    LazyColumn {
        YdsSampleSystemIcon()
    }
}
