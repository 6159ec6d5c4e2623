/*
 * Transition spec that gives every segment the same 300 millisecond tween for float values,
 * whichever state is being entered.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private object KeywordAutoCompleteAnimate {
    @Composable
    operator fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> = tween(
        durationMillis = 300
    )
}
