package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable

/** Singleton composable lambda showing [ReviewUserTravelType] with sample data. */
object ComposableSingletonsReviewUserTravelTypeKt {
    /**
     * Plain text label passed through unchanged.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReviewUserTravelType(
            travelTypeName = "가족여행객",
        )
    }
}
