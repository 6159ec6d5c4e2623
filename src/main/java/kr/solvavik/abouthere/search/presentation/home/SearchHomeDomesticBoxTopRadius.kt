/*
 * Gives the same 300 ms tween for a Dp animation on any Boolean transition segment, from false to
 * true or back.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
internal fun Transition.Segment<Boolean>.SearchHomeDomesticBoxTopRadius(): FiniteAnimationSpec<Dp> = tween(durationMillis = 300)
