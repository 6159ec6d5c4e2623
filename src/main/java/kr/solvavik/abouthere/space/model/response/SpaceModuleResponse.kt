/*
 * Carries a space module's places list, which is null when absent and also Java-serializable.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpaceModuleResponse(
    val places: List<SpaceItemResponse>? = null
): java.io.Serializable
