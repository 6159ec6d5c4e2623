/*
 * Holds one main banner entry read from JSON: an integer id plus nullable mode, banner, message,
 * scheme and close strings.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id default of 0 applies only when Kotlin code builds it without one.
 */
data class MainBannerData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("mode") val mode: String?,
    @SerializedName("banner") val banner: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("scheme") val scheme: String?,
    @SerializedName("close") val close: String?,
) : Serializable
