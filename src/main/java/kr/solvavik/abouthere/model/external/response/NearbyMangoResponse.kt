/*
 * Wraps the response's "restaurants" field, which defaults to null.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName

data class NearbyMangoResponse(
    @SerializedName("restaurants")
    val restaurants: NearbyMango? = null
)
