/*
 * Builds the preview for a SemanticContent as a lambda that, when invoked in a BoxScope, draws a
 * full-width 40 dp box.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

// Preview box for a semantic content entry: filled with its color and/or brush, whichever is set.
internal fun SemanticContentWrap(
    content: SemanticContent
): @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .composed {
                // A null color falls back to the unchanged receiver, so no background is added
                // here.
                content.color?.let {
                    background(it)
                } ?: this
            }
            .composed {
                // This step is chained after the color step, so a brush paints over any color;
                // with neither set, the box draws no background.
                content.brush?.let {
                    background(it)
                } ?: this
            }
    )
}
