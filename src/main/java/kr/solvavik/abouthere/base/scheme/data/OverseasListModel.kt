/*
 * Gson fills this BaseModel from JSON by the annotated keys, and each field is nullable, so an
 * absent key yields null. Beside OverseasDetailModel's fields it adds destination, lat, lon and
 * title, but it has no destinationOrder.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.SerializedName

data class OverseasListModel(
    @SerializedName("destination")
    val destination: String?,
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
    @SerializedName("lat")
    val lat:Double?,
    @SerializedName("lon")
    val lon: Double?,
    @SerializedName("referrerModuleType")
    val referrerModuleType: Int?,
    @SerializedName("title")
    val title: String?,
) : BaseModel()
