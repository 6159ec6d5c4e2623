/*
 * Supplies the border colour animation spec for a Boolean transition, as a private object that
 * acts as a composable lambda mapping a segment to a spec.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private object SearchDetailAreaBorderColorSpec : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Color> {

    /**
     * The segment is ignored, so both directions get the same 300 ms tween with its default
     * easing.
     */
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>) = tween<Color>(
        durationMillis = 300
    )
}
