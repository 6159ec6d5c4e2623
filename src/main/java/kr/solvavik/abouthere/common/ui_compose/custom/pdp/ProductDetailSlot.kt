package kr.solvavik.abouthere.common.ui_compose.custom.pdp

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.ui_compose.appear.OnAppear

/**
 * The product detail layout: one list whose first item is the thumbnail, followed by the content
 * items, with the top navigation bar laid over it and the bottom bar at the bottom edge.
 * The top bar is told whether the thumbnail has scrolled out (collapsed); while it has, or when
 * there is none (a screen that passes no thumbnail, such as a hotel's rooms), the list starts
 * below the bar, so its first items and sticky headers stay visible under it. appearTimerCallback, when given,
 * maps a list index and key to the item whose appear events are reported.
 */
@Composable
fun ProductDetailSlot(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    topNavigationBar: @Composable (isCollapsed: Boolean) -> Unit = {},
    thumbnail: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
    bottomNavigationBar: @Composable () -> Unit = {},
    appearTimerCallback: ((index: Int, key: Any) -> OnAppear?)? = null,
) {
    var thumbnailHeight by remember { mutableIntStateOf(-1) }
    val isCollapsed by remember(listState) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || thumbnailHeight == 0 }
    }
    var topBarHeight by remember { mutableIntStateOf(0) }
    val listTopPadding by animateDpAsState(
        targetValue = if (isCollapsed) with(LocalDensity.current) { topBarHeight.toDp() } else 0.dp,
        label = "ProductDetailSlotTopPadding"
    )

    Box(modifier = modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = listTopPadding),
            state = listState
        ) {
            item(key = "ProductDetailSlotThumbnail") { Box(Modifier.onSizeChanged { thumbnailHeight = it.height }) { thumbnail() } }
            content()
        }

        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .onSizeChanged { topBarHeight = it.height }
        ) {
            topNavigationBar(isCollapsed)
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            bottomNavigationBar()
        }
    }

    appearTimerCallback?.let { callback ->
        Appear(lazyListState = listState, item = callback)
    }
}
