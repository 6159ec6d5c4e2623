/*
 * Returns a fixed 300 ms tween for animating a Color across a Boolean transition; the segment's
 * initial and target states are not read.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun Transition.Segment<Boolean>.SearchHomeDomesticColumnBackground(): FiniteAnimationSpec<Color> = tween(durationMillis = 300)
