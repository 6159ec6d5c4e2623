/*
 * Adds a background from the average's color to the modifier chain, or leaves it unchanged when
 * color is null.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.semanticSupportAverageColorModifier(
    average: SemanticSupportAverage
) = composed {
    average
        .color
        ?.let {
            this.background(it)
        }
        ?: this
}
