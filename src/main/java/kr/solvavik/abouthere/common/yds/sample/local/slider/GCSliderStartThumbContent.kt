/*
 * Wraps the caller's start thumb in a top-start aligned box. On each global positioning pass, the
 * box's callback writes the thumb's offset and size into the shared slider state.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

private class GCSliderStartThumbContent(
    private val gcSliderState: GCSliderState,
    private val startThumb: @Composable () -> Unit,
) {

    @Composable
    fun Content(sliderPositions: SliderPositions) {
        Box(
            modifier = Modifier
                .onGloballyPositioned(
                    onGloballyPositioned = remember(gcSliderState) {
                        GCSliderStartThumbPositionMeasure(gcSliderState)
                    },
                ),
            contentAlignment = Alignment.TopStart,
            content = { startThumb() },
        )
    }
}
