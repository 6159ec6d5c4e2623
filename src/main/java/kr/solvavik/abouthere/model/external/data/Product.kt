/*
 * Describes a booked product: facility, product name, reservation type and date, nights stayed and
 * partner flag, mapped from JSON.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults of 0 for facilityId, 1 for stayNights and false for isPartner apply only when
 * Kotlin code leaves those arguments out.
 */
data class Product(
    @Expose
    @SerializedName("facilityId")
    val facilityId: Int = 0,

    @Expose
    @SerializedName("facilityName")
    val facilityName: String,

    @Expose
    @SerializedName("productName")
    val productName: String,

    @Expose
    @SerializedName("reservationType")
    val reservationType: String,

    @Expose
    @SerializedName("reserveDate")
    val reserveDate: String?,

    @Expose
    @SerializedName("stayNights")
    val stayNights: Int = 1,

    @Expose
    @SerializedName("isPartner")
    val isPartner: Boolean = false
) : Serializable
