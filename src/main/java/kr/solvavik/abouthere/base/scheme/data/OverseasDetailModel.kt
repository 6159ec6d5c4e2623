/*
 * Gson fills this BaseModel from JSON by the annotated keys, and every field is nullable, so any
 * key missing from the input leaves its field null.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.SerializedName

data class OverseasDetailModel(
    @SerializedName("propertyId")
    val propertyId: String?,
    @SerializedName("cityId") // 도시
    val cityId: String?,
    @SerializedName("attractionId") // 명소
    val attractionId: String?,
    @SerializedName("destinationType")
    val destinationType: Int?,
    @SerializedName("checkin")
    val checkIn:String?,
    @SerializedName("checkout")
    val checkOut: String?,
    @SerializedName("roomCount")
    val roomCount: Int?,
    @SerializedName("adultCount")
    val adultCount: Int?,
    @SerializedName("kidsInfo")
    val kidsInfo: String?,
    @SerializedName("referrerModuleType")
    val referrerModuleType: Int?,
    @SerializedName("destinationOrder")
    val destinationOrder: Int?,
) : BaseModel()
