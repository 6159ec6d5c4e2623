/*
 * Serializable holder for one page of nearby booking rooms: paging fields, a total count and a
 * hasNext flag, plus rooms with name, address, string coordinates and check-in time.
 */
package kr.solvavik.abouthere.foreign.model.response

import java.io.Serializable

data class ForeignNearbyResponse(
    val page: Int?,
    val size: Int?,

    val totalCount: Int?,
    val hasNext: Boolean?,

    val items: List<ForeignBookingRoom>?
) : Serializable{
    data class ForeignBookingRoom(
        val id: Long?,
        val name: String?,
        val address: String?,

        val latitude: String?,
        val longitude: String?,

        val checkInDateTime: String?,
    ): Serializable
}
