/*
 * Transition spec that animates the bottom corner radius in Dp over a 300 millisecond tween,
 * ignoring the segment.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private object KeywordCardBottomRadiusAnimate {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> = tween(
        durationMillis = 300
    )
}
