/*
 * Forwards the review-room switch state to the view model.
 */
package kr.solvavik.abouthere.ui.building.detail

internal class PlaceDetailReviewRoomToggleHandler(
    private val viewModel: PlaceDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.updateReviewRoom(checked)
    }
}
