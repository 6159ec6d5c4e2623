/*
 * Immutable UI states for a place detail map: button visibility, map position with an exactness
 * flag, and a navigation title.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.compose.runtime.Immutable

sealed class ForeignPlaceDetailMapUiData {

    @Immutable
    data class RoomSelectButton(
        val isShow : Boolean? = null,
    ) : ForeignPlaceDetailMapUiData()

    /**
     * Coordinates and flag all default to null when unset.
     */
    @Immutable
    data class Map(
        val latitude : Double? = null,
        val longitude : Double? = null,
        val isLocationExact : Boolean? = null
    ) : ForeignPlaceDetailMapUiData()

    @Immutable
    data class TopNavigation(
        val title : String? = null
    ) : ForeignPlaceDetailMapUiData()
}
