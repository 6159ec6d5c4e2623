/*
 * Handles a loaded room list in three steps: it logs the list, asks the view model to refresh its
 * room list, and then runs the optional follow-up.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.lib.gclog.gcLogD

internal class RoomListSuccessHandler(
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val onAfterSuccess: (() -> Unit)?
) : suspend (List<ForeignPlaceDetailComposeUiData>) -> Unit {
    override suspend fun invoke(list: List<ForeignPlaceDetailComposeUiData>) {
        "ForeignProductDetailRoomList Result: $list ".gcLogD()

        // The received list is only logged here, because updateRoomList takes no argument.
        viewModel.updateRoomList()
        onAfterSuccess?.invoke()
    }
}
