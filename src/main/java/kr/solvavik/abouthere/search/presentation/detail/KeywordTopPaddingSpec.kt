/*
 * Returns the animation spec that times a Dp value across a Boolean transition, identical in both
 * directions.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object KeywordTopPaddingSpec {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): FiniteAnimationSpec<Dp> {
        // 300 ms tween with default easing and no delay.
        return tween(
            durationMillis = 300
        )
    }
}
