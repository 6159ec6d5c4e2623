/*
 * Models a reverse-geocoding reply as a serializable data class whose area, code and name fields
 * may each be null.
 */
package kr.solvavik.abouthere.geocoding.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GeocodingReverseResponse(
    val area1: Area?,
    val area2: Area?,
    val area3: Area?,
    val dongCode: String?,
    val engFullName: String?,
    val korFullName: String?
)
