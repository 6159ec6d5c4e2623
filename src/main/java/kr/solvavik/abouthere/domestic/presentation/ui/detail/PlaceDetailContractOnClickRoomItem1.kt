/*
 * Defines an internal handler that accepts a RoomItem and does nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal val placeDetailContractOnClickRoomItem: (PlaceDetailUiData.RoomItem) -> Unit = {  }
