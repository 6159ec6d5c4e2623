package kr.solvavik.abouthere.space.presentation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.data.model.remote.Envelope

class RemoveLikeSuccess(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val viewModel: SpaceDetailViewModel,
    private val placeId: Int
) : suspend (Envelope<Any>) -> Unit {
    /**
     * Runs as the success handler for removing a like: the caller is told first with false, then
     * the refresh is started without waiting for it.
     */
    override suspend operator fun invoke(result: Envelope<Any>) {
        onAfterSuccess?.invoke(false)
        // The refresh runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            removeLikeRefresh(viewModel, placeId)
        }
    }

}

/** The wish is gone on the server: the local wish row of the place goes too. */
private suspend fun removeLikeRefresh(viewModel: SpaceDetailViewModel, placeId: Int) = viewModel.removeSpaceWish(placeId)
