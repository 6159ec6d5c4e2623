/*
 * Stores the start value label's laid-out size in the shared slider state, where the start label
 * layer checks it to decide visibility.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.ui.layout.LayoutCoordinates

internal class GCSliderStartLabelMeasure(
    private val gcSliderState: GCSliderState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        gcSliderState.startValueLabelSize = coordinates.size
    }
}
