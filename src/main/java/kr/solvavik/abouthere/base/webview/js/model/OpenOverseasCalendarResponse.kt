package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Response(Web -> App)
@Keep
data class OpenOverseasCalendarResponse(
    @SerializedName(value = "destination")
    val destination: String,
    @SerializedName(value = "propertyId")
    val propertyId: Int,
    @SerializedName(value = "cityId")
    val cityId: Int,
    @SerializedName(value = "attractionId")
    val attractionId: Int,
    @SerializedName(value = "destinationType")
    val destinationType: Int,
    @SerializedName(value = "checkin")
    val checkin: String,
    @SerializedName(value = "checkout")
    val checkout: String,
    @SerializedName(value = "roomCount")
    val roomCount: Int,
    @SerializedName(value = "adultCount")
    val adultCount: Int,
    @SerializedName(value = "kidsInfo")
    val kidsInfo: String,
    @SerializedName(value = "lat")
    val lat: Double?,
    @SerializedName(value = "lon")
    val lon: Double?,
    @SerializedName(value = "referrerType")
    val referrerType: Int,
    @SerializedName(value = "referrerModuleType")
    val referrerModuleType: Int,
) : Serializable
