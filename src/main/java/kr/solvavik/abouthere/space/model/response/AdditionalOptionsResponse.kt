/*
 * Wraps a nullable list of additional options that kotlinx.serialization decodes from a response.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AdditionalOptionsResponse(
    val additionalOptions: List<AdditionalOption>?
)
