/*
 * Handles a successful detail load by logging the received list and sending it to the view model
 * as a LoadForeignPlaceDetailComposeUiData event.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.lib.gclog.gcLogD

internal class ProductDetailLoaded(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (List<ForeignPlaceDetailComposeUiData>) -> Unit {
    override suspend fun invoke(data: List<ForeignPlaceDetailComposeUiData>) {
        gcLogD("getBuildingDetail Result: $data ")

        viewModel.sendEvent(
            ForeignPlaceDetailContract.UiEvent.LoadForeignPlaceDetailComposeUiData(
                data
            )
        )
        // The follow-up calls come only after the event is sent, in this order: getWish,
        // loadReviews, then updateUi.
        viewModel.getWish()
        viewModel.loadReviews()
        viewModel.updateUi()
    }
}
