/*
 * Renders one review in a foreign place detail list. It combines the user id carried by the Review
 * variant with the given review item and four review handlers taken from the shared OnClick state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.components.item.ReviewItemForeignSupplier

@Composable
internal fun LazyItemScope.ReviewItemContent(
    uiData: ForeignPlaceDetailComposeUiData,
    review: ReviewItemUiData,
    onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>,
) {
    // uiData must be the Review variant, or the cast throws ClassCastException.
    ReviewItemForeignSupplier(
        userId = (uiData as ForeignPlaceDetailComposeUiData.Review).userId,
        reviewItem = review,
        onClickReviewMore = onItemClick.value.reviewMore,
        onClickReviewRecommend = onItemClick.value.reviewRecommend,
        onClickReviewTranslate = onItemClick.value.reviewTranslate,
        onClickExpandReviewUserComment = onItemClick.value.expandReviewUserComment,
    )
}
