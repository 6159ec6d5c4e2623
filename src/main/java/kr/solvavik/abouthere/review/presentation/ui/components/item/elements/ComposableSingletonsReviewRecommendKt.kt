package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable

/** Singleton composable lambda showing [ReviewRecommend] with sample data. */
object ComposableSingletonsReviewRecommendKt {
    /**
     * Zero count with both flags false gives the baseline state: not yet recommended and not the
     * viewer's own review.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReviewRecommend(
            recommendCount = 0,
            isClicked = false,
            isMyReview = false,
        )
    }
}
