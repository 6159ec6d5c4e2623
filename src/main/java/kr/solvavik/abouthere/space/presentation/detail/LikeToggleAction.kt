/*
 * Callable that toggles the like on the view model's current place and passes onAfterSuccess
 * through.
 */
package kr.solvavik.abouthere.space.presentation.detail

class LikeToggleAction(private val isLike: Boolean, private val viewModel: SpaceDetailViewModel, private val onAfterSuccess: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        // A true isLike removes the like; false saves it.
        if (isLike) {
            viewModel.removeLike(viewModel.placeUid, onAfterSuccess)
        } else {
            viewModel.saveLike(viewModel.placeUid, onAfterSuccess)
        }
    }
}
