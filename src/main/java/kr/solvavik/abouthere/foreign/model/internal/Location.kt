/*
 * Serializable coordinates held as nullable strings; isExact is read from the JSON key displayPin.
 */
package kr.solvavik.abouthere.foreign.model.internal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Location(
    val latitude: String?,
    val longitude: String?,
    @SerializedName(value = "displayPin")
    val isExact: Boolean?
) : Serializable
