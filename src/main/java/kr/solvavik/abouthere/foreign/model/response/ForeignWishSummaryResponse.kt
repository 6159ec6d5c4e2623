/*
 * Maps the JSON propertyIds array to placeIds, defaulting to an empty list.
 */
package kr.solvavik.abouthere.foreign.model.response

import com.google.gson.annotations.SerializedName

data class ForeignWishSummaryResponse(
    @SerializedName("propertyIds")
    val placeIds: List<Long> = emptyList(),
)
