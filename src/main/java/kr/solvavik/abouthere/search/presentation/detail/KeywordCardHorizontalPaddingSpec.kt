/*
 * Supplies the animation spec for a Dp value animated by a Boolean transition, ignoring which way
 * the state changes.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object KeywordCardHorizontalPaddingSpec {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): FiniteAnimationSpec<Dp> {
        // Fixed 300 ms tween using the library's default easing and no delay.
        return tween(
            durationMillis = 300
        )
    }
}
