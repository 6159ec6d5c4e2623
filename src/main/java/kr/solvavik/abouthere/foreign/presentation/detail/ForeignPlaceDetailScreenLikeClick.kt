/*
 * Passes the liked flag to the like handler held in the shared click state; a null handler skips
 * it.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState

internal class ForeignPlaceDetailScreenLikeClick(private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        onItemClickState.value.like?.invoke(isLiked)
    }
}
