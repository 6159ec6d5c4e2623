/*
 * Handles a successful profile-masking result for one review. It shows a success toast, then posts
 * an UpdateProfileMasking event.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyProfileMaskingDto
import kr.solvavik.abouthere.review.presentation.mapper.my.ReviewMyProfileMaskingMapper

internal class ReviewProfileMaskingSuccessHandler(
    private val model: ReviewMyViewModel,
    private val reviewId: Int
) : suspend (ReviewMyProfileMaskingDto) -> Unit {
    override suspend fun invoke(data: ReviewMyProfileMaskingDto) {
        with(model) {
            model.ydsToastShow(
                toastViewUiData = ToastViewUiData(
                    text = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.review_profile_private_success),
                )
            )
        }
        // The event carries the user mapped from the masking response through
        // ReviewMyProfileMaskingMapper. isProfileMasked is always true here. The event is posted
        // only after the toast call returns.
        model.postEvent(
            ReviewMyContract.UiEvent.UpdateProfileMasking(
                reviewId = reviewId,
                user = ReviewMyProfileMaskingMapper.toPresentation(data).field.user,
                isProfileMasked = true,
            )
        )
    }
}
