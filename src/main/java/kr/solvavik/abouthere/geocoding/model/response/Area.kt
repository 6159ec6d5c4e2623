/*
 * Serializable response model with optional coordinates and name; @Keep stops shrinking from
 * removing or renaming it.
 */
package kr.solvavik.abouthere.geocoding.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Area(
    val coords: Coords?,
    val name: String?,
)
