/*
 * Toggles a place's like: an already liked place goes to removeLike and any other to saveLike,
 * each receiving onAfterSuccess.
 */
package kr.solvavik.abouthere.space.presentation.list

internal class SpaceListOnClickLikeAction(
    private val isLike: Boolean,
    private val model: SpaceListViewModel,
    private val placeId: Int?,
    private val onAfterSuccess: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (isLike) {
            model.removeLike(placeId, onAfterSuccess)
        } else {
            model.saveLike(placeId, onAfterSuccess)
        }
    }
}
