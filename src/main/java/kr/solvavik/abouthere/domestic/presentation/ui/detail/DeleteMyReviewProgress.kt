/*
 * Wraps a PlaceDetailViewModel as a boolean callback that forwards each flag to setProgress.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

private class DeleteMyReviewProgress(
    private val model: PlaceDetailViewModel
): (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        with(model) { model.setProgress(isVisible) }
    }
}
