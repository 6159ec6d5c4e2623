/*
 * Supplies the animation spec for a Boolean transition's Color value: a 300 ms tween with the
 * default easing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The segment's initial and target states are never read, so both directions animate alike.
 */
@Composable
private fun Transition.Segment<Boolean>.DomesticSearchCalendarCalendarBorderColor(): FiniteAnimationSpec<Color> = tween(durationMillis = 300)
