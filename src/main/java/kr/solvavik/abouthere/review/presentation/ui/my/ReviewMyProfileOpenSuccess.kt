package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyProfileMaskingDto
import kr.solvavik.abouthere.review.presentation.mapper.my.ReviewMyProfileMaskingMapper

/**
 * Shows the "profile opened" toast and updates the review's profile masking with the unmasked user.
 *
 * @param reviewId id of the review whose profile was opened
 * @param dto profile masking result returned for the review
 */
internal suspend fun ReviewMyViewModel.handleReviewProfileOpenSuccess(reviewId: Int, dto: ReviewMyProfileMaskingDto) {

    // The toast is shown before the event is posted, so the message appears even if the update is
    // handled later.
    ydsToastShow(
        ToastViewUiData(
            text = ResourceContext.getString(R.string.review_profile_open_success),
        )
    )

    // The event carries only the user field of the mapped masking result, with false as the third
    // argument, so the review identified by reviewId is redrawn with this user after opening
    // succeeds.
    postEvent(
        ReviewMyContract.UiEvent.UpdateProfileMasking(
            reviewId,
            ReviewMyProfileMaskingMapper.toPresentation(dto).field.user,
            false
        )
    )

}
