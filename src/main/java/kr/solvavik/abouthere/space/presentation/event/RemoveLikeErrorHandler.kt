package kr.solvavik.abouthere.space.presentation.event

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * Error path of the remove-like request: the error goes to the view model's error state.
 */
internal class RemoveLikeErrorHandler(private val viewModel: SpaceCurationListViewModel) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(error: ErrorEntity) {
        viewModel.setError(error)
    }
}
