/*
 * Defines an internal handler that takes a RoomItem and a Boolean and ignores both.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal val placeDetailContractOnClickRoomReservation: (PlaceDetailUiData.RoomItem, Boolean) -> Unit = {  _, _ -> }
