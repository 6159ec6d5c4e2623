/*
 * Serializable point holding a crs string and x and y doubles, all nullable.
 */
package kr.solvavik.abouthere.geocoding.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Center(
    val crs: String?,
    val x: Double?,
    val y: Double?
)
