package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GcResultState

fun GcResultState<Envelope<Any>>.configureSaveLike(
    viewModel: SpaceDetailViewModel,
    placeId: Int,
    onAfterSuccess: ((Boolean) -> Unit)?
) {
    // On error, the error is shown through setError; onAfterSuccess is never invoked and no wish
    // row is stored.
    setOnError { viewModel.setError(it) }

    setOnSuccess { envelope ->
        onSaveLikeSuccess(envelope, viewModel, placeId, onAfterSuccess)
    }
}
