/*
 * Runs when a save-like request succeeds, as wired by configureSaveLike: it reports true to the
 * optional callback, then stores the wish locally.
 */
package kr.solvavik.abouthere.space.presentation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.data.model.remote.Envelope

internal fun onSaveLikeSuccess(
    envelope: Envelope<Any>,
    viewModel: SpaceDetailViewModel,
    placeId: Int,
    onAfterSuccess: ((Boolean) -> Unit)?,
) {
    onAfterSuccess?.invoke(true)

    // Launched without waiting, so the callback runs before the wish row is written.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.insertSpaceWish(placeId)
    }
}
