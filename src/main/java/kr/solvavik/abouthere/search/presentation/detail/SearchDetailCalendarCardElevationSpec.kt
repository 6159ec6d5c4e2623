/*
 * Provides a 300 ms, no-delay tween for a Dp driven by a Boolean transition, and keeps one shared
 * instance across recompositions.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object SearchDetailCalendarCardElevationSpec : @Composable Transition
.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> {
	// Because the segment is not inspected, raising and lowering the value both last 300 ms.
	@Composable
	override fun invoke(animateDp: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> =
		tween(
			durationMillis = 300,
			delayMillis = 0,
		)
}
