/*
 * Passes the index of the tapped Instagram image to the view model's onBlackInstagramImage.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnBlackInstagramImage(
    private val activity: PlaceDetailActivity,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.viewModel.onBlackInstagramImage(index)
    }
}
