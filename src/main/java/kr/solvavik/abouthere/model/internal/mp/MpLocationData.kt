/*
 * Location of a place: address texts, a distance and float coordinates, all nullable.
 */
package kr.solvavik.abouthere.model.internal.mp

data class MpLocationData(
    val address: String?,
    val road_address: String?,
    val distance: Double?,
    val lat: Float?,
    val lon: Float?
)
