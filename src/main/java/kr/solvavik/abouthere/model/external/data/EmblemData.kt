/*
 * Describes an emblem by type, image path and order; Gson fills imagePath from the imgPath key.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmblemData(
    @SerializedName("type") val type: String?,
    @SerializedName("imgPath") val imagePath: String?,
    @SerializedName("order") val order: Int,
) : Serializable
