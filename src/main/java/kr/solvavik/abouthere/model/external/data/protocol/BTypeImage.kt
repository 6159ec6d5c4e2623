/*
 * Holds one image of a space: its path, sub-space id, VR flag and image group. Gson fills it from
 * JSON keys that match each property name.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only spaceId is a var, so it can be reassigned after parsing; the other fields are fixed.
 */
data class BTypeImage(
    @SerializedName(value = "spaceId")
    var spaceId: Int,
    @SerializedName(value = "imgPath")
    val imgPath: String,
    @SerializedName(value = "spaceSubId")
    val spaceSubId: Int,
    @SerializedName(value = "isVRImg")
    val isVRImg: Boolean,
    @SerializedName(value = "imgGroupId")
    val imgGroupId: Int,
    @SerializedName(value = "imgGroupName")
    val imgGroupName: String
) : Serializable {
}
