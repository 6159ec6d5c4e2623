/*
 * Holds an amenity's nullable id, name and icon; kotlinx.serialization can decode it, and it also
 * implements java.io.Serializable.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Amenity(
    val amenityUid: Int?,
    val name: String?,
    val icon: String?
) : java.io.Serializable
