/*
 * Fills a request-state object for the product best-review call by attaching a progress handler
 * and a success handler. Both come from helper functions that receive the view model, the block
 * lists and the follow-up callback.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.model.external.response.RealReviewResponse
import kr.solvavik.abouthere.network.model.GcResultState

internal class PlaceDetailProductBestReviewHandler(
    private val viewModel: PlaceDetailViewModel,
    private val onAfterSuccess: () -> Unit,
    private val blockReviewIds: List<Int>?,
    private val blockUserIds: List<Int>?
) : (GcResultState<RealReviewResponse>) -> Unit {
    override fun invoke(state: GcResultState<RealReviewResponse>) {
        state.progress = productBestReviewProgress(viewModel)

        // The review and user block lists, either of which may be null, pass through unchanged to
        // the success helper along with the follow-up callback.
        state.onSuccess = productBestReviewSuccess(viewModel, onAfterSuccess, blockReviewIds, blockUserIds)
    }
}
