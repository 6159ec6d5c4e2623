/*
 * Supplies the Dp animation spec for a card's elevation under a Boolean transition, as a private
 * object that works as a composable segment-to-spec lambda.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * 카드 뷰 elevation 애니메이션
 */
private object SearchDetailAreaCardElevationSpec : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> {

    /**
     * The segment is not read, so both directions take the same 300 ms tween.
     */
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>) = tween<Dp>(
        durationMillis = 300
    )
}
