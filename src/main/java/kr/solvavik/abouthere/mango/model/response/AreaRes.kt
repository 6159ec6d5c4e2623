/*
 * Models a two-level area response for both kotlinx.serialization and Java serialization, where
 * every field is nullable, so absent JSON values become null.
 */
package kr.solvavik.abouthere.mango.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AreaRes(
    val areas: List<Area>?,
) : java.io.Serializable {
    @Keep
    @Serializable
    data class Area(
        val areaName: String?,
        val areaUid: Int?,
        val subAreas: List<SubArea>?,
    ) : java.io.Serializable {
        /**
         * Nested classes also implement java.io.Serializable, because Java-serializing the parent
         * requires every contained object to be serializable.
         */
        @Keep
        @Serializable
        data class SubArea(
            val topAddress: String?,
            val areaName: String?,
            val areaUid: Int?
        ) : java.io.Serializable
    }
}
