/*
 * Times a Color animated over a Boolean transition with a 300 ms tween that has no delay and uses
 * the default easing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object SearchDetailCalendarBorderColorSpec : @Composable Transition
.Segment<Boolean>.() -> FiniteAnimationSpec<Color> {
	// The segment is ignored, so the color takes 300 ms whether the state turns true or false.
	@Composable
	override fun invoke(animateColor: Transition.Segment<Boolean>): FiniteAnimationSpec<Color> =
		tween(
			durationMillis = 300,
			delayMillis = 0,
		)
}
