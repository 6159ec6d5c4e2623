/*
 * Wires up an unlike request's result state, routing errors to the remove-like error handler and
 * success to the handler that reports back and deletes the local wish.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class SpaceListRemoveLikeResultHandler(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val model: SpaceListViewModel,
    private val placeId: Int
) : (GcResultState<Envelope<Any>>) -> Unit {
    override fun invoke(state: GcResultState<Envelope<Any>>) {
        state.onError = SpaceListRemoveLikeErrorHandler()
        state.onSuccess = SpaceListRemoveLikeSuccessHandler(onAfterSuccess, model, placeId)
    }
}
