/*
 * Kotlin-serializable wish response holding nullable places and message, and also implementing
 * java.io.Serializable.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpaceWishResponse(
    val places: SpacePlaceResponse.Places?,

    val message: String?
): java.io.Serializable
