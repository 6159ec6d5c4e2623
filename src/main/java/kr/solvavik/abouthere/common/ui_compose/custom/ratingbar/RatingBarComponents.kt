/*
 * Draws a row of rating items as two stacked layers: a full row of background images, and over it
 * a row of front images, each clipped by how much of the rating falls on that item.
 * RatingBarContent puts both rows in one top-start Box, and both use the same item size and
 * padding, so they overlap exactly. When the bar is not an indicator, taps and horizontal drags on
 * the front row pass the pointer's x position to calculateRatingFromOffset. The result is stored
 * as a locally held rating, so the fill redraws at once, and it is reported through the change and
 * change-finished callbacks. A new rating passed in by the caller overwrites that local value.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * The background row is emitted first so the front row draws on top. Both rows get the same
 * numOfItems, itemSize and spacing, which keeps each front item aligned over its background item.
 */
@Composable
fun RatingBarContent(
    modifier: Modifier = Modifier,
    rating: Float,
    numOfItems: Int,
    stepSize: RatingBarStepSize,
    isIndicator: Boolean,
    itemSize: Dp,
    spacingBetweenItems: Dp,
    backgroundItemPainter: Painter,
    backgroundItemTint: Color?,
    frontItemPainter: Painter,
    frontItemTint:Color?,
    onRatingChange: ((Float) -> Unit)?,
    onRatingChangeFinished: ((Float) -> Unit)?
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        RatingBarBackgroundItems(
            numOfItems = numOfItems,
            itemSize = itemSize,
            spacingBetweenItems = spacingBetweenItems,
            backgroundItemPainter = backgroundItemPainter,
            backgroundItemTint = backgroundItemTint
        )
        RatingBarFrontItems(
            rating = rating,
            numOfItems = numOfItems,
            stepSize = stepSize,
            isIndicator = isIndicator,
            itemSize = itemSize,
            spacingBetweenItems = spacingBetweenItems,
            painter = frontItemPainter,
            tint = frontItemTint,
            onRatingChange = onRatingChange,
            onRatingChangeFinished = onRatingChangeFinished
        )
    }
}

@Composable
fun RatingBarSlot(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        content()
    }
}

@Composable
private fun RatingBarBackgroundItem(modifier: Modifier = Modifier, painter: Painter, tint: Color?) {
    Image(
        painter = painter,
        contentDescription = "backgroundItem",
        modifier = modifier.fillMaxSize(),
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )
}

/**
 * A row of identical background images with no gesture handling, so it only sets the empty look of
 * the bar.
 */
@Composable
private fun RatingBarBackgroundItems(
    modifier: Modifier = Modifier,
    numOfItems: Int,
    itemSize: Dp,
    spacingBetweenItems: Dp,
    backgroundItemPainter: Painter,
    backgroundItemTint: Color?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 1..numOfItems) {
            // Half of the spacing goes on each inner side, with none before the first item or
            // after the last. The row is then numOfItems * itemSize + (numOfItems - 1) * spacing
            // wide, and item i starts at (i - 1) * (itemSize + spacing), which
            // calculateRatingFromOffset relies on.
            RatingBarBackgroundItem(
                modifier = Modifier
                    .padding(
                        start = if (i > 1) spacingBetweenItems / 2 else 0.dp,
                        end = if (i < numOfItems) spacingBetweenItems / 2 else 0.dp
                    )
                    .size(itemSize),
                painter = backgroundItemPainter,
                tint = backgroundItemTint
            )
        }
    }
}

/**
 * rating here is the fill fraction of a single item, from 0 to 1, produced by the loop in
 * RatingBarFrontItems.
 */
@Composable
private fun RatingBarFrontItem(
    modifier: Modifier = Modifier,
    rating: Float,
    painter: Painter,
    tint: Color?,
) {
    Image(
        painter = painter,
        contentDescription = "frontItem",
        modifier = modifier
            .fillMaxSize()
            .clip(RatingBarItemShape(rating)),
        colorFilter = tint?.let { ColorFilter.tint(it) }
    )
}

@Composable
private fun RatingBarFrontItems(
    modifier: Modifier = Modifier,
    rating: Float,
    numOfItems: Int,
    stepSize: RatingBarStepSize,
    isIndicator: Boolean,
    itemSize: Dp,
    spacingBetweenItems: Dp,
    painter: Painter,
    tint: Color?,
    onRatingChange: ((Float) -> Unit)?,
    onRatingChangeFinished: ((Float) -> Unit)?
) {
    // The measured pixel size of the front row, updated by onSizeChanged. Gestures use its width
    // to clamp the touch x.
    val ratingBarSize = remember { mutableStateOf(Size.Zero) }
    // A local copy of the rating that gestures write and the fill loop reads, so the bar redraws
    // during a drag before the caller passes back a new rating.
    var lastRating = remember { mutableFloatStateOf(rating) }
    val density = LocalDensity.current
    // The gesture blocks read these holders, so a new callback passed on recomposition is used
    // without restarting pointer input.
    val currentOnRatingChange = rememberUpdatedState(onRatingChange)
    val currentOnRatingChangeFinished = rememberUpdatedState(onRatingChangeFinished)
    // Computed once with no remember keys, so later changes to itemSize, spacing or density are
    // not reflected here.
    val itemSizePx = remember { with(density) { itemSize.toPx() } }
    val spacingBetweenItemsPx = remember { with(density) { spacingBetweenItems.toPx() } }

    // When the caller supplies a different rating, it replaces whatever a gesture last stored.
    LaunchedEffect(rating) {
        lastRating.floatValue = rating
    }

    val ratingBarModifier = modifier
        .onSizeChanged {
            ratingBarSize.value = it.toSize()
        }
        .pointerInput(lastRating, isIndicator, numOfItems, stepSize) {
            // For an indicator this block does nothing, so the bar ignores input. The pointerInput
            // keys restart it when isIndicator, numOfItems or stepSize change.
            if (!isIndicator) {
                // Each drag step is consumed and its x clamped to [0, width] before mapping.
                // onDragEnd reports lastRating, which holds the value from the final drag step.
                detectHorizontalDragGestures(
                    onDragEnd = { currentOnRatingChangeFinished.value?.let { it(lastRating.floatValue) } },
                    onHorizontalDrag = { pointerInputChange: PointerInputChange, _: Float ->
                        pointerInputChange.consume()
                        val newRating = calculateRatingFromOffset(
                            pointerInputChange.position.x.coerceIn(
                                0f,
                                ratingBarSize.value.width,
                            ),
                            numOfItems, stepSize,
                            itemSizePx, spacingBetweenItemsPx,
                        )
                        lastRating.floatValue = newRating
                        currentOnRatingChange.value?.let { it(newRating) }
                    }
                )
            }
        }
        .pointerInput(lastRating, isIndicator, numOfItems, stepSize) {
            if (!isIndicator) {
                // A tap sets the rating in one step, so it calls both callbacks with the same
                // value.
                detectTapGestures(
                    onTap = {
                        val newRating = calculateRatingFromOffset(
                            it.x.coerceIn(0f, ratingBarSize.value.width),
                            numOfItems, stepSize, itemSizePx, spacingBetweenItemsPx,
                        )
                        lastRating.floatValue = newRating
                        currentOnRatingChange.value?.let { it(newRating) }
                        currentOnRatingChangeFinished.value?.let { it(newRating) }
                    },
                )
            }
        }

    // Remaining rating to distribute; each item takes a full 1 or the leftover fraction.
    var decider = lastRating.floatValue
    Row(
        modifier = ratingBarModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        for (i in 1..numOfItems) {
            // Example with lastRating 2.5 and five items: items 1 and 2 get 1, item 3 takes the
            // leftover 0.5 and sets decider to 0, and items 4 and 5 get 0.
            val filled = when {
                decider == 0f -> 0f
                decider >= 1 -> {
                    decider -= 1
                    1f
                }
                else -> decider.also { decider = 0f }
            }
            // Uses the same padding and size as the background row, so each front item covers its
            // background item.
            RatingBarFrontItem(
                modifier = Modifier
                    .padding(
                        start = if (i > 1) spacingBetweenItems / 2 else 0.dp,
                        end = if (i < numOfItems) spacingBetweenItems / 2 else 0.dp
                    )
                    .size(itemSize),
                rating = filled,
                painter = painter,
                tint = tint
            )
        }
    }

}

// Maps a horizontal touch position to a rating, snapped to the given step size.
fun calculateRatingFromOffset(
    offsetX: Float,
    numOfItems: Int,
    stepSize: RatingBarStepSize,
    itemSizePx: Float,
    spacingBetweenItemsPx: Float
): Float {
    // Any position at or left of the row start gives 0.
    if (offsetX <= 0f) {
        return 0f
    } else {
        // The width of one slot, an item plus its full spacing, rounded to whole pixels. Slot i
        // ends at slot * i.
        val itemIncludingSpaceSize = (itemSizePx + spacingBetweenItemsPx).roundToInt()
        for (i in 1..numOfItems) {
            // Skips slots that lie entirely left of the position. A position past the end of the
            // last slot returns 0.
            if (offsetX > itemIncludingSpaceSize * i) {
                if (i == numOfItems) {
                    return 0f
                }
            } else {
                // Example with itemSizePx 40 and spacing 8: the slot is 48, and offsetX 100 passes
                // 48 and 96 and lands in slot 3. Since 100 - 96 = 4 is within half an item (20),
                // HALF gives 2.5 and ONE gives 3.
                return when (stepSize) {
                    RatingBarStepSize.HALF -> {
                        // Positions in the spacing after an item count as past its midpoint, so
                        // they give the whole number i.
                        if (offsetX - itemIncludingSpaceSize * (i - 1) <= itemSizePx / 2) {
                            i - 0.5f
                        } else {
                            i.toFloat()
                        }
                    }

                    RatingBarStepSize.ONE -> i.toFloat()
                }
            }
        }
    }
    // Reached only when numOfItems is below 1, so the loop never runs.
    return 0f
}
