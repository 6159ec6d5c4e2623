/*
 * Binds the "roomDetail" detail of the product action to RoomDetailParam, which names a place,
 * category and space plus optional stay dates and a guest count.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

class RoomDetailSchemeProductActionDetail: SchemeProductActionDetail(
    actionDetail = "roomDetail",
    clazz = RoomDetailParam::class
){
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses;
     * absent keys keep these defaults, e.g. a payload without "person" yields person = 2.
     */
    data class RoomDetailParam(
        @SerializedName("placeId") val placeId: Int = 0,
        @SerializedName("categoryId") val categoryId: Int = 0,
        @SerializedName("spaceId") val spaceId: Int = 0,
        @SerializedName("checkInDate") val checkInDate: DateTime? = null,
        @SerializedName("checkOutDate") val checkOutDate: DateTime? = null,
        @SerializedName("person") val person: Int = 2
    ): SchemeParam.ActionDetailParam()
}
