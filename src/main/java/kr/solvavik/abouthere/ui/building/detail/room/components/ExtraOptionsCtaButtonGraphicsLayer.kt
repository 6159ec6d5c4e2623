/*
 * Graphics layer settings: a 6 dp shadow, with clipping to a shape whose two top corners are
 * rounded 16 dp and whose bottom corners are square.
 */
package kr.solvavik.abouthere.ui.building.detail.room.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

val ExtraOptionsCtaButtonGraphicsLayer: GraphicsLayerScope.() -> Unit = {
    shadowElevation = 6.dp.toPx()
    shape = RoundedCornerShape(16.dp, 16.dp)
    clip = true
}
