/*
 * Decodes one magazine entry, and java.io.Serializable lets it be put whole into an Intent or
 * Bundle.
 */
package kr.solvavik.abouthere.mango.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Magazine(
    val magazineUid: Int?,
    val magazineName: String?,
    val magazineDescription: String?,
    val thumbnail: String?,
    val magazineDetailUrl: String?,
) : java.io.Serializable
