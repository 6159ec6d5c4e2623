/*
 * Provides independent Compose Modifier extensions that return a new Modifier chained on the
 * receiver. They hide a node by alpha, underline it with a stroke, report whether it sits at the
 * top of its parent, swallow drag gestures while disabled, and pad the top by an amount reduced by
 * the status bar inset. None of them share state or need a call order.
 */
package kr.solvavik.abouthere.common.yds.extension.modifier

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

/**
 * The alpha goes to 0 rather than the node being dropped, so the node keeps its measured size and
 * layout space.
 */
@Stable
fun Modifier.invisible(
    isInvisible: Boolean,
) =
    alpha(alpha = if (isInvisible) 0f else 1f)

fun Modifier.drawIndicatorLine(
    indicatorBorder: BorderStroke,
): Modifier =
    this.then(
        Modifier.drawWithContent {

            val borderWidth = indicatorBorder.width

            // The content is drawn first so the line is painted over it; a hairline border still
            // returns after this call, so the content is always shown.
            drawContent()

            if (borderWidth == Dp.Hairline)
                return@drawWithContent

            val strokeWidthPx = borderWidth.toPx()

            val width = size.width
            // The line's centre is raised by half the stroke so the whole stroke stays inside the
            // bounds; for example, height 40px with a 4px stroke gives y = 38, covering 36 to 40.
            val height = size.height - strokeWidthPx / 2

            drawLine(
                brush = indicatorBorder.brush,
                start = Offset(
                    x = 0f,
                    y = height,
                ),
                end = Offset(
                    x = width,
                    y = height
                ),
                strokeWidth = strokeWidthPx
            )
        }
    )

/**
 * The callback runs on every global positioning pass and gets true only when the parent-relative y
 * is exactly 0F, compared as floats.
 */
fun Modifier.onSticky(
    block: (Boolean) -> Unit
) = onGloballyPositioned { coordinates ->
    block(coordinates.positionInParent().y == 0F)
}

fun Modifier.pointerInputRemoveDragGestures(enabled: Boolean): Modifier {

    // When disabled, a drag detector with an empty callback takes the drag events here; it is
    // keyed on Unit, so it is not restarted on recomposition.
    return if (enabled.not())
        this.pointerInput(Unit) {

            // remove dragGestures
            detectDragGestures { _, _ ->

            }
        }
    else
        this
}

/**
 * This is composable because it reads the status bar insets. The result is topPadding minus the
 * inset, not below 0dp, so topPadding 56dp with a 24dp status bar gives 32dp.
 */
@Composable
fun Modifier.withStatusBarsPadding(topPadding: Dp): Modifier {

    val topStatusPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    return this.then(
        Modifier
            .padding(
                top = (topPadding - topStatusPadding).coerceAtLeast(0.dp)
            )
    )
}
