/*
 * Gives a Float driven by a Boolean transition a 300 ms tween with zero delay and tween's default
 * easing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal object SearchDetailCalendarExpendHeightSpec : @Composable Transition
.Segment<Boolean>.() -> FiniteAnimationSpec<Float> {
	// The segment is not read, so a change from false to true and one from true to false both take
	// 300 ms.
	@Composable
	override fun invoke(animateFloat: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
		tween(
			durationMillis = 300,
			delayMillis = 0,
		)
}
