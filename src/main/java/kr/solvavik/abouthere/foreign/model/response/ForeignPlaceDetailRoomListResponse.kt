/*
 * Holds a room listing with its sorting and quick filters and a supplier map. It reads the same
 * JSON keys as the matching ForeignPlaceDetailResponse fields and reuses that class's Supplier
 * type.
 */
package kr.solvavik.abouthere.foreign.model.response

import com.google.gson.annotations.SerializedName

import kr.solvavik.abouthere.foreign.model.data.ForeignRoomQuickFilter
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3

/**
 * roomData has no default and is read-only, unlike the three var fields that default to null.
 */
data class ForeignPlaceDetailRoomListResponse(
    @SerializedName("rooms")
    val roomData: RoomDataV3?,
    @SerializedName("sortingFilters")
    var sortingFilters: List<ForeignRoomQuickFilter>? = null,
    @SerializedName("quickFilters")
    var quickFilters: List<ForeignRoomQuickFilter>? = null,
    @SerializedName("suppliers")
    var suppliers: Map<String, ForeignPlaceDetailResponse.Supplier>? = null,
)
