/*
 * For a non-null room, shows its detail bottom sheet, logs a room-click analytics event with the
 * card position, then calls prepareRdpEvent with the same room item.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData

internal suspend fun ForeignItemCardListViewModel.clickRoom(
    roomDetailUiData: RoomDetailUiData?
) {
    // A null room returns at once, with no event.
    roomDetailUiData ?: return

        roomDetailUiData.let {
            sendEvent(ForeignItemCardListContract.UiEvent.ShowBottomSheet(it))
            firebase.logEvent(
                createRoomClickLogEvent(
                    roomItem = it.getRoomItemForGTM(),
                    itemCardPosition = it.itemCardPositionForGTM
                )
            )
            prepareRdpEvent(it.getRoomItemForGTM())
        }

}
