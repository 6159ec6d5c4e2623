/*
 * Binds the key "overseasList" to OverSeasListParam through the SchemeProductListActionDetail
 * constructor. The parameters hold place identifiers, a coordinate pair, stay dates and guest
 * counts. Each JSON key equals its property name through @SerializedName.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

/**
 * Extends the product list base, not the product base that the overseas detail action uses.
 */
class OverSeasListSchemeProductListActionDetail :
    SchemeProductListActionDetail(actionDetail = "overseasList", clazz = OverSeasListParam::class) {

    /**
     * Only checkInDate and checkOutDate default to null, so every other field must be passed, even
     * as null, when built in Kotlin.
     */
    data class OverSeasListParam(
        @SerializedName("attractionId")
        val attractionId: String?,

        @SerializedName("cityId")
        val cityId: String?,

        @SerializedName("destination")
        val destination: String?,

        @SerializedName("destinationType")
        val destinationType: Int?,

        @SerializedName("checkInDate")
        val checkInDate: DateTime? = null,

        @SerializedName("checkOutDate")
        val checkOutDate: DateTime? = null,

        @SerializedName("roomCount")
        val roomCount: Int?,

        @SerializedName("adultCount")
        val adultCount: Int?,

        @SerializedName("kidsInfo")
        val kidsInfo: String?,

        @SerializedName("lat")
        val lat: Double?,

        @SerializedName("lon")
        val lon: Double?,

        @SerializedName("referrerModuleType")
        val referrerModuleType: Int?,

        @SerializedName("title")
        val title: String?,
    ) : SchemeParam.ActionDetailParam()
}
