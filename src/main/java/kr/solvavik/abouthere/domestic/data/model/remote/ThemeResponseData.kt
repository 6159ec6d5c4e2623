/*
 * Models a kotlinx-serialized theme list response; a missing items field decodes as an empty list,
 * and any theme field may be null.
 */
package kr.solvavik.abouthere.domestic.data.model.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ThemeResponseData(
    val items: List<ThemeData> = emptyList()
) {

    @Serializable
    @Keep
    data class ThemeData(
        val id: Int? = null,
        val name: String? = null,
        val images: List<String>? = null
    )

}
