/*
 * Passes the tapped room item to the view model's onRoomItem handler unchanged. The viewModel
 * property is read from the activity again on each call.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal class OnRoomItem(
    private val activity: PlaceDetailActivity,
) : (PlaceDetailUiData.RoomItem) -> Unit {
    override fun invoke(roomItem: PlaceDetailUiData.RoomItem) {
        activity.viewModel.onRoomItem(roomItem)
    }
}
