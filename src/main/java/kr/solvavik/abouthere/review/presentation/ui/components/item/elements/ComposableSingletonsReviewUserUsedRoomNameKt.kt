package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable

/** Singleton composable lambda showing [ReviewUserUsedRoomName] with sample data. */
object ComposableSingletonsReviewUserUsedRoomNameKt {
    /**
     * Single sample room name for layout checks.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ReviewUserUsedRoomName(
            roomName = "슈페리어 트윈",
        )
    }
}
