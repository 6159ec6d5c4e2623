/*
 * Holds one place record decoded by Gson, which maps short JSON keys such as ano and aname onto
 * readable properties; Java serialization of it also needs every RoomData in rooms to be
 * Serializable.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopInfoData(
    @SerializedName("ano")
    val placeId: Int = 0,
    @SerializedName("adcno")
    val categoryId: Int = 0,
    @SerializedName("aname")
    val placeName: String?,
    @SerializedName("imgpath")
    val imagePath: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("grade")
    val grade: String?,
    @SerializedName("room")
    val rooms: List<RoomData>?
): Serializable
