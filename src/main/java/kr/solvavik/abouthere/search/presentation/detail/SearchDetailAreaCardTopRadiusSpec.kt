/*
 * Gives the timing for a Dp value animated over a Boolean transition: a 300 ms tween that starts
 * at once, with tween's default easing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object SearchDetailAreaCardTopRadiusSpec : @Composable Transition
.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> {
	// The segment's initial and target states are never read, so false to true and true to false
	// run the same.
	@Composable
	override fun invoke(animateDp: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> =
		tween(
			durationMillis = 300,
			delayMillis = 0,
		)
}
