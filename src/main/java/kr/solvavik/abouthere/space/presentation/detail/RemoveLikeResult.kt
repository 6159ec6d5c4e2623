package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.lib.gclog.gcLogE

class RemoveLikeResult(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val viewModel: SpaceDetailViewModel,
    private val placeId: Int
) {
    /**
     * Attaches both outcome handlers to the given result state; the success handler carries the
     * place id to refresh.
     */
    operator fun invoke(state: GcResultState<Envelope<Any>>) {
        state.apply {
            setOnError(removeLikeError())
            setOnSuccess(RemoveLikeSuccess(onAfterSuccess, viewModel, placeId))
        }
    }

    /** A failed removal is logged and shown: the like and the local wish row stay as they were. */
    private fun removeLikeError(): suspend (ErrorEntity) -> Unit = {
        gcLogE(it)
        viewModel.setError(it)
    }
}
