/*
 * Supplies a fixed 300-millisecond tween spec for animating a Dp value on a Boolean-driven Compose
 * transition.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private object CalendarExpendHeight2 {
    @Composable
    operator fun Transition.Segment<Boolean>.invoke(): FiniteAnimationSpec<Dp> {
        // The segment's states are ignored, so both directions get the same duration and default
        // easing.
        return tween(300)
    }
}
