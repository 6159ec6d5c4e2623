/*
 * Supplies the bottom padding animation spec, in Dp, for a Boolean transition, as a private object
 * acting as a composable segment-to-spec lambda.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private object SearchDetailAreaBottomPaddingSpec : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> {
    /**
     * Both directions of the segment use one 300 ms tween.
     */
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>) = tween<Dp>(
        durationMillis = 300
    )
}
