/*
 * Fills the whole draw area with the current background color, reading the state at draw time so a
 * color change only needs a redraw.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class TextDaysDrawBehind(
    private val background: State<Color>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(
            color = background.value,
            topLeft = Offset(0f, 0f)
        )
    }
}
