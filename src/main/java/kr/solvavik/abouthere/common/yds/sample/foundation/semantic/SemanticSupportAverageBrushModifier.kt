/*
 * Adds a background from the average's brush to the modifier chain, or leaves it unchanged when
 * brush is null.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.semanticSupportAverageBrushModifier(
    average: SemanticSupportAverage
) = composed {
    average
        .brush
        ?.let {
            this.background(it)
        }
        ?: this
}
