/*
 * Provides the Dp animation spec for a Boolean transition; each segment gets the same timing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object KeywordHorizontalPaddingSpec {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): FiniteAnimationSpec<Dp> {
        // Neither initial nor target state is read, so both directions last 300 ms.
        return tween(
            durationMillis = 300
        )
    }
}
