/*
 * Passes the Boolean liked flag from the caller to the view model's onLike.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnLike(
    private val activity: PlaceDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.viewModel.onLike(liked)
    }
}
