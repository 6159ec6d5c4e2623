/*
 * Flat record of four nullable foreign place values, none required.
 */
package kr.solvavik.abouthere.foreign.model.response

data class ForeignPlaceRecentV2Data(
    val placeId: Long?,
    val productName: String?,
    val city: String?,
    val thumbnail: String?,
)
