/*
 * Handles a successful refresh: it logs the list, sets up appear log events for it, then emits a
 * RefreshForeignItemCardListUiData event carrying the same list.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.lib.gclog.gcLogD

internal class RefreshRoomListSuccess(
    private val viewModel: ForeignItemCardListViewModel,
    private val onAfterSuccess: (() -> Unit)?
) {

    suspend operator fun invoke(list: List<ForeignItemCardListUiData>) {

        gcLogD("ForeignProductDetailRoomList Result: $list")

        viewModel.initAppearLogEvents(list)

        viewModel.sendEvent(
            ForeignItemCardListContract.UiEvent.RefreshForeignItemCardListUiData(list)
        )

        // The optional follow-up runs last, after the event is sent; a null value skips it.
        onAfterSuccess?.invoke()
    }
}
