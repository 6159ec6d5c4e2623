/*
 * Forwards each Boolean result it receives to PlaceDetailViewModel.onDeleteReviewResult,
 * unchanged.
 */
package kr.solvavik.abouthere.ui.building.detail

private class DeleteReviewCallback(
    private val viewModel: PlaceDetailViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.onDeleteReviewResult(p1)
    }
}
