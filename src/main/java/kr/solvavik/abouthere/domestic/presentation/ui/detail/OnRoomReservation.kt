/*
 * Passes the room item, together with the caller's reserve flag, to the view model's
 * onRoomReservation. Both arguments are forwarded in the order they were received.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal class OnRoomReservation(
    private val activity: PlaceDetailActivity,
) : (PlaceDetailUiData.RoomItem, Boolean) -> Unit {
    override fun invoke(roomItem: PlaceDetailUiData.RoomItem, reserve: Boolean) {
        activity.viewModel.onRoomReservation(roomItem, reserve)
    }
}
