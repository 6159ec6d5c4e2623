/*
 * Holds observable layout measurements for a slider's start and end thumbs and derives where each
 * thumb's value label and down arrow go. Callers write positions, sizes, margin and clamp fields
 * as layout is measured. The derived getters recompute on every read, so Compose code reading them
 * updates when an input changes. Both thumbs share the three private calculations and differ only
 * in which fields they pass.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

@Stable
class GCSliderState {
    var parentLayoutCoordinates: LayoutCoordinates? by mutableStateOf(null)

    var startThumbPosition: Offset by mutableStateOf(Offset.Zero)
    var startThumbSize: IntSize by mutableStateOf(IntSize.Zero)
    var startValueLabelSize: IntSize by mutableStateOf(IntSize.Zero)
    var isShowStartValueLabel by mutableStateOf(false)

    var endThumbPosition: Offset by mutableStateOf(Offset.Zero)
    var endThumbSize: IntSize by mutableStateOf(IntSize.Zero)
    var endValueLabelSize: IntSize by mutableStateOf(IntSize.Zero)
    var isShowEndValueLabel by mutableStateOf(false)

    /**
     * These bound a value label in calculateContentPositionX: the minimum limits its left edge and
     * the maximum limits its right edge.
     */
    var minimumValueLabelPositionX by mutableFloatStateOf(0f)
    var maximumValueLabelPositionX by mutableFloatStateOf(0f)
    var valueLabelBottomMargin by mutableFloatStateOf(0f)
    var differenceBetweenThumbAndArrowDownWidth by mutableFloatStateOf(0f)

    val startArrowDownPositionX: Float
        get() = calculateArrowDownPositionX(
            thumbPosition = startThumbPosition,
            thumbSize = startThumbSize
        )

    val startContentPositionX: Float
        get() = calculateContentPositionX(
            thumbPosition = startThumbPosition,
            thumbSize = startThumbSize,
            valueLabelSize = startValueLabelSize
        )

    val startValueLabelPositionY: Float
        get() = calculateValueLabelPositionY(
            thumbPosition = startThumbPosition,
            valueLabelSize = startValueLabelSize
        )

    val endArrowDownPositionX: Float
        get() = calculateArrowDownPositionX(
            thumbPosition = endThumbPosition,
            thumbSize = endThumbSize
        )

    val endContentPositionX: Float
        get() = calculateContentPositionX(
            thumbPosition = endThumbPosition,
            thumbSize = endThumbSize,
            valueLabelSize = endValueLabelSize
        )

    val endValueLabelPositionY: Float
        get() = calculateValueLabelPositionY(
            thumbPosition = endThumbPosition,
            valueLabelSize = endValueLabelSize
        )

    /**
     * Centers an arrow that is narrower than the thumb by differenceBetweenThumbAndArrowDownWidth;
     * e.g. thumb x 100, width 40, difference 10 gives 100 + 15 = 115.
     */
    private fun calculateArrowDownPositionX(thumbPosition: Offset, thumbSize: IntSize): Float {
        return thumbPosition.x + ((thumbSize.width - differenceBetweenThumbAndArrowDownWidth) / 2)
    }

    private fun calculateContentPositionX(
        thumbPosition: Offset,
        thumbSize: IntSize,
        valueLabelSize: IntSize
    ): Float {
        // Centers the label over the thumb using Int halves, so odd widths lose half a pixel; e.g.
        // thumb x 100, width 40, label width 60 gives 100 - 30 + 20 = 90, right edge 150.
        var x = (thumbPosition.x - (valueLabelSize.width / 2)) + (thumbSize.width / 2)
        val valueLabelPositionX = x + valueLabelSize.width

        // 좌측 최소 X너비
        x = if (x < minimumValueLabelPositionX) {
            minimumValueLabelPositionX
        } else if (valueLabelPositionX > maximumValueLabelPositionX) {
            maximumValueLabelPositionX - valueLabelSize.width
        } else {
            x
        }

        return x
    }

    private fun calculateValueLabelPositionY(
        thumbPosition: Offset,
        valueLabelSize: IntSize
    ): Float {
        // Puts the label's top above the thumb; e.g. thumb y 200, label height 30, margin 8 gives
        // 162.
        return thumbPosition.y - valueLabelSize.height - valueLabelBottomMargin
    }
}

/**
 * remember keeps one instance across the caller's recompositions; a new one is made if the caller
 * leaves composition and returns.
 */
@Composable
fun rememberGCSliderState(): GCSliderState {
    return remember {
        GCSliderState()
    }
}
