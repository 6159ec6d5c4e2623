/*
 * Renders one review row in the detail list by handing the review data and the click state's five
 * review handlers to ReviewItem.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.components.item.ReviewItem

internal class ForeignPlaceDetailScreenReviewItem(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val review: ReviewItemUiData,
    private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Unlike the other rows, the handlers are read from the state during composition and
        // passed directly, so a new OnClick value in the state recomposes this row. The userId
        // comes from the row data, which must be a Review or the cast throws.
        ReviewItem(
            userId = (uiData as ForeignPlaceDetailComposeUiData.Review).userId,
            reviewItem = review,
            onClickReviewMore = onItemClickState.value.reviewMore,
            onClickReviewImage = onItemClickState.value.reviewImage,
            onClickReviewRecommend = onItemClickState.value.reviewRecommend,
            onClickExpandReviewUserComment = onItemClickState.value.expandReviewUserComment,
            onClickExpandReviewOwnerReply = onItemClickState.value.expandReviewOwnerReply
        )
    }
}
