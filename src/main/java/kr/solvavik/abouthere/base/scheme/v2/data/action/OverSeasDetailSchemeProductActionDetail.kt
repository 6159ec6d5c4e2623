/*
 * Binds the action detail key "overseasDetail" to OverSeasDetailParam by passing both to the
 * SchemeProductActionDetail constructor. Each parameter's JSON key equals its property name
 * through @SerializedName.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

class OverSeasDetailSchemeProductActionDetail :
    SchemeProductActionDetail(actionDetail = "overseasDetail", clazz = OverSeasDetailParam::class) {

    /**
     * Every field is nullable, but only the two dates default to null, so Kotlin callers must pass
     * each other field explicitly, even as null.
     */
    data class OverSeasDetailParam(
        @SerializedName("propertyId")
        val propertyId: String?,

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

        @SerializedName("referrerModuleType")
        val referrerModuleType: Int?,
    ) : SchemeParam.ActionDetailParam()
}
