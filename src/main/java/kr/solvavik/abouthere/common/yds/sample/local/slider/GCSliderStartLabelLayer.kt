/*
 * Applies a graphics layer to the start value label that moves it vertically by the fixed offset
 * given at construction.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

internal class GCSliderStartLabelLayer(
    private val gcSliderState: GCSliderState,
    private val valueLabelPositionY: Float,
): (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // A zero size means the label has not been measured yet, so it stays invisible until its
        // measure callback has recorded a size.
        graphicsLayer.alpha = if (gcSliderState.startValueLabelSize == IntSize.Zero) 0.0f else 1.0f
        graphicsLayer.translationY = valueLabelPositionY
    }
}
