/*
 * Describes an area as decoded from JSON by kotlinx.serialization, with its name info, coordinates
 * and nested sub-areas; every field is nullable, so explicit JSON nulls decode without failing.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AreaResponseData(
    val id: Int?,
    val areaInfo: AreaInfoData?,
    val areaAddress: AreaAddressData?,
    val subArea: List<SubAreaData>?
) {
    /**
     * Sub-areas reuse AreaInfoData and keep their flags and scheme as raw strings.
     */
    @Keep
    @Serializable
    data class SubAreaData(
        val id: Int?,
        val areaInfo: AreaInfoData?,
        val recommendFlag: String?,
        val calledApi: String?,
        val scheme: String?
    )

    @Keep
    @Serializable
    data class AreaInfoData(
        val city: Int?,
        val name: String?
    )

    /**
     * Latitude and longitude may each be null on their own.
     */
    @Keep
    @Serializable
    data class AreaAddressData(
        val lat: Double?,
        val lon: Double?
    )
}
