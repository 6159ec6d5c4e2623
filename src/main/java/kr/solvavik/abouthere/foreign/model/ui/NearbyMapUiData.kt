/*
 * Carries nullable map coordinates as strings, a hotel name and booking date.
 */
package kr.solvavik.abouthere.foreign.model.ui

class NearbyMapUiData(
    val lat: String?,
    val lon: String?,
    val hotelName: String?,
    val bookingDate: String?,
)
