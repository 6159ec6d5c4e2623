/*
 * Holds a two-level tree of area categories, each area with its sub-areas, for both
 * kotlinx.serialization and Java serialization.
 */
package kr.solvavik.abouthere.space.model.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AreaResponse(
    val areaCategories: List<Area>?
): java.io.Serializable {

    /**
     * Every field is nullable, so readers must handle a missing uid, name or list.
     */
    @Serializable
    @Keep
    data class Area(
        val areaCategoryUid: Int?,
        val name: String?,
        val subAreaCategories: List<SubArea>?
    ): java.io.Serializable {

        @Serializable
        @Keep
        data class SubArea(
            val areaCategoryUid: Int?,
            val name: String?,
        ): java.io.Serializable
    }
}
