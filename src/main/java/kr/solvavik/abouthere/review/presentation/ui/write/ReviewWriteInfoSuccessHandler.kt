/*
 * Handles a loaded review write info by storing its presentation form in reviewWriteInfoResponse
 * and then calling checkReviewWriteStatus.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteInfoDto
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewWriteInfoMapper
import kr.solvavik.lib.gclog.gcLogD

internal class ReviewWriteInfoSuccessHandler(
    private val viewModel : ReviewWriteViewModel
) {
    suspend operator fun invoke(dto: ReviewWriteInfoDto) {
        gcLogD("\ub9ac\ubdf0 \uc791\uc131 \uc815\ubcf4 \uc870\ud68c \uc131\uacf5", dto)
        // PostReviewSuccessHandler later reads this value's user to pick its completion dialog.
        viewModel.reviewWriteInfoResponse = ReviewWriteInfoMapper.toPresentation(dto)

        viewModel.checkReviewWriteStatus()
    }
}
