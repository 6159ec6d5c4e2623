/*
 * Supplies the Dp animation spec for a card's horizontal padding under a Boolean transition, as a
 * private object acting as a composable segment-to-spec lambda.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * 카드 뷰 margin 애니메이션
 */
private object SearchDetailAreaCardHorizontalPaddingSpec : @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Dp> {

    /**
     * Every segment, in either direction, gets a 300 ms tween.
     */
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>) = tween<Dp>(
        durationMillis = 300
    )
}
