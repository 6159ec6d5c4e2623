/*
 * Supplies a 300 ms tween with no start delay for a Dp that a Boolean transition animates, and
 * uses tween's default easing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object SearchDetailCalendarCardHorizontalPaddingSpec : @Composable Transition
.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> {
	// The same timing applies both ways, because the segment's initial and target states are never
	// checked.
	@Composable
	override fun invoke(animateDp: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> =
		tween(
			durationMillis = 300,
			delayMillis = 0,
		)
}
