package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable

/** Singleton composable lambda showing [ReviewUserUsedPlaceName] with sample data. */
object ComposableSingletonsReviewUserUsedPlaceNameKt {
    /**
     * Single sample place name for layout checks.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReviewUserUsedPlaceName(
            placeName = "샘플 호텔 중앙점",
        )
    }
}
