/*
 * Transition spec that animates color changes over a 300 millisecond tween, the same in both
 * directions because the segment is never read.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private object KeywordBorderColorAnimate {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Color> = tween(
        durationMillis = 300
    )
}
