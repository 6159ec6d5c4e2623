package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * stickyHeader is experimental Foundation API, so the opt-in is required for every section built
 * on it.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleButtonDock() {
    stickyHeader(content = ComposableSingletonsYdsSampleButtonDock.lambda1)
    item(content = ComposableSingletonsYdsSampleButtonDock.lambda2)
}

@YDSPreviews
@Composable
fun YdsSampleButtonDockPreview() {
    LazyColumn {
        YdsSampleButtonDock()
    }
}
