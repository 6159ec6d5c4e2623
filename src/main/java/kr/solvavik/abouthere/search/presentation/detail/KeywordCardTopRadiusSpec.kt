/*
 * Returns one animation spec for a Dp value on any Boolean transition segment, whatever its
 * direction.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object KeywordCardTopRadiusSpec {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): FiniteAnimationSpec<Dp> {
        // 300 ms tween with default easing and no start delay.
        return tween(
            durationMillis = 300
        )
    }
}
