/*
 * Handles a loaded review edit info. The mapped result is stored on the view model, the UI data
 * and review button state are refreshed, and the SendBrazeEvent effect is emitted.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewModifyInfoDto
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewModifyInfoMapper
import kr.solvavik.lib.gclog.gcLogD

internal class ReviewModifyInfoSuccessHandler(
    private val viewModel : ReviewWriteViewModel
) {
    suspend operator fun invoke(dto: ReviewModifyInfoDto) {
        gcLogD("\ub9ac\ubdf0 \uc218\uc815 \uc815\ubcf4 \uc870\ud68c \uc131\uacf5", dto)
        // The response is assigned before the refresh calls, so they run after the new value is
        // set.
        viewModel.reviewModifyInfoResponse = ReviewModifyInfoMapper.toPresentation(dto)
        viewModel.refreshUiDatas()
        viewModel.updateReviewButtonState()
        viewModel.setEffect(ReviewWriteContract.UiEffect.SendBrazeEvent)
    }
}
