/*
 * Binds the product action "placeDetail" to its parameter class, which Gson fills from the
 * annotated JSON keys.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

internal class PlaceDetailSchemeProductActionDetail :
    SchemeProductActionDetail(actionDetail = "placeDetail", clazz = PlaceDetailParam::class) {

    /**
     * All fields have defaults, so a bare constructor call gives placeId and categoryId 0, null
     * dates and person 2.
     */
    data class PlaceDetailParam(
        @SerializedName("placeId")
        val placeId : Int = 0,
        @SerializedName("categoryId")
        val categoryId: Int = 0,
        @SerializedName("checkInDate")
        val checkInDate: DateTime? = null,
        @SerializedName("checkOutDate")
        val checkOutDate: DateTime? = null,
        @SerializedName("person")
        val person: Int = 2,
    ) : SchemeParam.ActionDetailParam()
}
