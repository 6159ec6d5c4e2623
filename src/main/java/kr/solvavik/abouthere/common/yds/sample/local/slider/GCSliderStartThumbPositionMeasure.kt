/*
 * Global-positioning callback that records the start thumb's offset, relative to the parent
 * coordinates kept in the state, and its size.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class GCSliderStartThumbPositionMeasure(
    private val gcSliderState: GCSliderState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Without parent coordinates in the state, the stored position is Offset.Zero.
        gcSliderState.startThumbPosition =
            gcSliderState.parentLayoutCoordinates?.localPositionOf(
                coordinates,
                Offset.Zero,
            ) ?: Offset.Zero
        gcSliderState.startThumbSize = coordinates.size
    }
}
