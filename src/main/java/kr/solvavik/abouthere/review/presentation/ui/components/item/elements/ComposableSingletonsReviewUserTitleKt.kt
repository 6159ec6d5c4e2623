package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable

/** Singleton composable lambda showing [ReviewUserTitle] with sample data. */
object ComposableSingletonsReviewUserTitleKt {
    /**
     * Short title; wrapping is not exercised here.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReviewUserTitle(
            title = "위치가 좋아요",
        )
    }
}
