/*
 * Asks the screen, through the view model's UI event flow, to open the current place's full review
 * list.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel.UiFlow

class ReviewPdpListMore(
    private val viewModel: SpaceDetailViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            _uiFlow.emit(UiFlow.ReviewListMore(placeUid))
        }
    }
}
