package kr.solvavik.abouthere.space.presentation.event

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class RemoveLikeResultBlock(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val viewModel: SpaceCurationListViewModel,
    private val placeId: Int
) : (GcResultState<Envelope<Any>>) -> Unit {

    /**
     * Registers both outcomes on the result state: an error is shown through the view model, and
     * success clears the like.
     */
    override operator fun invoke(state: GcResultState<Envelope<Any>>) {
        with(state) {
            setOnError(RemoveLikeErrorHandler(viewModel))
            setOnSuccess(RemoveLikeSuccessHandler(onAfterSuccess, viewModel, placeId))
        }
    }
}
