/*
 * Toggles a like on click: an already liked place goes to removeLike, any other to saveLike.
 */
package kr.solvavik.abouthere.space.presentation.event

internal class LikeClickAction(
    private val isLike: Boolean,
    private val viewModel: SpaceCurationListViewModel,
    private val placeId: Int?,
    private val onAfterSuccess: ((Boolean) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        if (isLike) {
            viewModel.removeLike(placeId, onAfterSuccess)
        } else {
            viewModel.saveLike(placeId, onAfterSuccess)
        }
    }

}
