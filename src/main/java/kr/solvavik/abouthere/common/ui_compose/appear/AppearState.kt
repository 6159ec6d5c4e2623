/*
 * Reports items of a lazy list as they appear on screen. Appear and Modifier.appear follow the
 * same steps. Each converts the screen height or width to pixels and builds a DefaultAppearState
 * from the item mapper, the threshold and the callbacks. Whenever the visible items change, it
 * passes them to onScroll on Dispatchers.Default. AppearState is the contract that state object
 * fulfils.
 */
package kr.solvavik.abouthere.common.ui_compose.appear

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface AppearState {
    val scope: CoroutineScope
    val screenSize: Int
    val appearPercent: Float
    suspend fun onScroll(
        visibleItems: List<LazyListItemInfo>
    )
}

@Composable
fun Appear(
    lazyListState: LazyListState,
    orientation: Int = 1,
    item: (index: Int, item: Any) -> OnAppear?,
    appearPercent: Float = 0.70f,
    onAppearPosition: (Int) -> Unit = {},
    onAllAppearPositions: (List<Int>) -> Unit = {},
) {
    // Keeps the newest lambda; because appearState is keyed on it, a new lambda instance produces
    // a fresh state object.
    val unWrappedItem = rememberUpdatedState(newValue = item)
    // Reads layoutInfo through derived state, so the effect key below is taken from the latest
    // layout.
    val layoutInfo = remember {
        derivedStateOf {
            lazyListState.layoutInfo
        }
    }

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val scope = rememberCoroutineScope()

    // Orientation 1 measures against the screen height, anything else against the screen width
    val containerSize = with(density) {
        orientation
            .let {
                when (it) {
                    1 -> {
                        configuration.screenHeightDp
                    }

                    else -> {
                        configuration.screenWidthDp
                    }
                }
                    .dp.roundToPx()
            }
    }

    // appearPercent, the callbacks and containerSize are not keys, so changing only them keeps the
    // old state.
    val appearState = remember(key1 = unWrappedItem.value) {
        DefaultAppearState(
            appearPercent = appearPercent,
            scope = scope,
            screenSize = containerSize,
            item = unWrappedItem.value,
            onAppearPosition = onAppearPosition,
            onAllAppearPositions = onAllAppearPositions,
        )
    }

    // The effect restarts and cancels the previous run each time the visible item list changes.
    LaunchedEffect(key1 = layoutInfo.value.visibleItemsInfo) {
        // Reads visibleItemsInfo again when the job runs, rather than using the key's snapshot.
        launch(context = Dispatchers.Default) {
            appearState.onScroll(
                list = lazyListState.layoutInfo.visibleItemsInfo
            )
        }
    }
}

/**
 * Modifier form of Appear: it requires a non-null OnAppear and returns the chain unchanged, with
 * only the side effect added.
 */
fun Modifier.appear(
    lazyListState: LazyListState,
    orientation: Int = 1,
    item: (index: Int, item: Any) -> OnAppear,
    appearPercent: Float = 0.70f,
    onAppearPosition: (Int) -> Unit = {},
    onAllAppearPositions: (List<Int>) -> Unit = {},
): Modifier = composed(
    inspectorInfo = {
        name = "appear"
    }
) {
    val unWrappedItem = rememberUpdatedState(newValue = item)

    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val scope = rememberCoroutineScope()

    // Orientation 1 measures against the screen height, anything else against the screen width
    val containerSize = with(density) {
        orientation
            .let {
                when (it) {
                    1 -> {
                        configuration.screenHeightDp
                    }

                    else -> {
                        configuration.screenWidthDp
                    }
                }
                    .dp.roundToPx()
            }
    }

    val appearState = remember(key1 = unWrappedItem.value) {
        DefaultAppearState(
            appearPercent = appearPercent,
            scope = scope,
            screenSize = containerSize,
            item = unWrappedItem.value,
            onAppearPosition = onAppearPosition,
            onAllAppearPositions = onAllAppearPositions,
        )
    }

    LaunchedEffect(key1 = lazyListState.layoutInfo.visibleItemsInfo) {
        // Unlike launch in Appear, withContext keeps the effect suspended until onScroll finishes;
        // a restart cancels it.
        withContext(context = Dispatchers.Default) {
            appearState.onScroll(
                list = lazyListState.layoutInfo.visibleItemsInfo
            )
        }
    }

    this
}
