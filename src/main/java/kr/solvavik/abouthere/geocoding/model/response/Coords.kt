/*
 * Serializable wrapper holding one nullable Center, kept by the @Keep annotation.
 */
package kr.solvavik.abouthere.geocoding.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Coords(
    val center: Center?
)
