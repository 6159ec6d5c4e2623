/*
 * Clips an item to the leading part of its box: rating scales the width, so 0.5 on a 36-pixel item
 * keeps x from 0 to 18 at full height.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.ratingbar

import androidx.annotation.FloatRange
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class RatingBarItemShape(
    @FloatRange(
        from = 0.0,
        to = 1.0,
    )
    val rating: Float,
) : Shape {
    /**
     * layoutDirection is ignored, so the kept part always starts at left = 0.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = Outline.Rectangle(
        Rect(
            left = 0f,
            top = 0f,
            right = rating * size.width,
            bottom = size.height,
        )
    )
}
