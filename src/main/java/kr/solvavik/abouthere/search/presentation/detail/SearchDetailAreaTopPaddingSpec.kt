/*
 * Returns a 300 ms, zero-delay tween for a Dp animated by a Boolean transition, and the single
 * object instance is reused on every call.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object SearchDetailAreaTopPaddingSpec : @Composable Transition
.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> {
	// Both directions of the Boolean change get identical timing, since the segment argument goes
	// unused.
	@Composable
	override fun invoke(animateDp: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> =
		tween(
			durationMillis = 300,
			delayMillis = 0,
		)
}
