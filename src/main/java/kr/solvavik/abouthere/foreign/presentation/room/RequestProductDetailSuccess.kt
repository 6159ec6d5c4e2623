/*
 * Handles a successful product-detail request: it logs the list, sets up appear log events, then
 * emits RefreshForeignItemCardListUiData; unlike the refresh handler, it takes no follow-up
 * callback.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.lib.gclog.gcLogD

internal class RequestProductDetailSuccess(
    private val viewModel: ForeignItemCardListViewModel,
) {

    suspend operator fun invoke(list: List<ForeignItemCardListUiData>) {

        gcLogD("ForeignProductDetailRoomList Result: $list")

        viewModel.initAppearLogEvents(list)

        viewModel.sendEvent(
            ForeignItemCardListContract.UiEvent.RefreshForeignItemCardListUiData(list)
        )
    }
}
