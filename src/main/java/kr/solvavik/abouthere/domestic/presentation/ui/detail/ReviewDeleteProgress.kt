/*
 * Progress callback that forwards each isVisible flag unchanged to the view model's setProgress.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

class ReviewDeleteProgress(
    private val model: PlaceDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        with(model) {
            model.setProgress(isVisible)
        }
    }
}
