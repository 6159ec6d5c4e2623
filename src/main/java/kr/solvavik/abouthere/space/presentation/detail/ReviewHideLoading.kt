/*
 * Loading callback for review hiding that forwards the show flag to showLoading.
 */
package kr.solvavik.abouthere.space.presentation.detail

class ReviewHideLoading(private val viewModel: SpaceDetailViewModel) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        viewModel.showLoading(show)
    }
}
