/*
 * Supplies a fixed 300 ms tween for animating a Dp value on a Boolean transition, whichever way
 * the segment runs.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
internal fun Transition.Segment<Boolean>.SearchHomeDomesticBoxElevation(): FiniteAnimationSpec<Dp> = tween(durationMillis = 300)
