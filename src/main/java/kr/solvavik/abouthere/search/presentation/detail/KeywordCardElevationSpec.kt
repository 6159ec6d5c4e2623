/*
 * Gives a Boolean-driven transition of a Dp value its animation spec, the same in both directions.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object KeywordCardElevationSpec {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): FiniteAnimationSpec<Dp> {
        // The segment is never read, so expanding and collapsing both take 300 ms.
        return tween(
            durationMillis = 300
        )
    }
}
