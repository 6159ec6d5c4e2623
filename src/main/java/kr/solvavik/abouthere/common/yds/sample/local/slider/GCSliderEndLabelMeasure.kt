/*
 * Stores the end value label's laid-out size in the shared slider state, where the end label layer
 * checks it to decide visibility.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.ui.layout.LayoutCoordinates

internal class GCSliderEndLabelMeasure(
    private val gcSliderState: GCSliderState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        gcSliderState.endValueLabelSize = coordinates.size
    }
}
