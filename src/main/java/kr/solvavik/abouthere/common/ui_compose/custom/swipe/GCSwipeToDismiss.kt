/*
 * Swipe-to-dismiss built on Material's swipeable. The Box measures its own width, turns it and the
 * allowed directions into an anchor map, and passes that map to swipeable with the caller's
 * DismissState. The background fills the Box, and the content row is shifted by the state's
 * current offset.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.swipe

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Swipe-to-dismiss whose swipe distance is [dismissThresholds] pixels. With [enableFullSwipe] off the
 * content stops at that distance (the background stays uncovered there), otherwise it can be swiped
 * off by its whole width.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GCSwipeToDismiss(
    state: DismissState,
    modifier: Modifier = Modifier,
    directions: Set<DismissDirection> = setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd),
    dismissThresholds: Float,
    enableFullSwipe: Boolean = true,
    background: @Composable BoxScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit,
) {
    // Stays 0 until the first measurement, so the first composition always uses dismissThresholds
    // as the distance.
    var width by remember { mutableIntStateOf(0) }
    // With a full swipe and a measured width of 1080, the anchors sit at ±1080. With full swipe
    // off, or before measuring, a threshold of 200 gives anchors at ±200.
    val distance = if (enableFullSwipe && width > 0) width.toFloat() else dismissThresholds
    // Maps offset to value. A direction missing from directions gets no anchor, so a drag that way
    // can only settle back at 0. FractionalThreshold(0.5f) makes a release past half the distance
    // settle on the far anchor.
    val anchors = buildMap {
        put(0f, DismissValue.Default)
        if (DismissDirection.StartToEnd in directions) put(distance, DismissValue.DismissedToEnd)
        if (DismissDirection.EndToStart in directions) put(-distance, DismissValue.DismissedToStart)
    }
    // Reverses the drag in RTL, so positive offsets still mean toward the end. This matches
    // Modifier.offset, which mirrors x in RTL.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Box(
        modifier
            .onSizeChanged { width = it.width }
            .swipeable(
                state = state,
                anchors = anchors,
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                orientation = Orientation.Horizontal,
                reverseDirection = isRtl,
            )
    ) {
        // Drawn first and sized to the Box, so the content row is drawn over it and hides it until
        // swiped.
        Box(Modifier.matchParentSize(), content = background)
        // The offset is read in the layout lambda and rounded to whole pixels.
        Row(
            modifier = Modifier.offset { IntOffset(state.offset.value.roundToInt(), 0) },
            content = dismissContent
        )
    }
}
