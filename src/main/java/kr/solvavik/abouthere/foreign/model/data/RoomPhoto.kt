/*
 * Holds one room photo's fields; Gson fills each field from the JSON key named in its
 * SerializedName annotation.
 */
package kr.solvavik.abouthere.foreign.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so any value that is absent from the source arrives as null and must be
 * checked before use.
 */
data class RoomPhoto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameKr")
    val nameKr: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("photoType")
    val photoType: String?,
    @SerializedName("photoTypeName")
    val photoTypeName: String?
) : Serializable
