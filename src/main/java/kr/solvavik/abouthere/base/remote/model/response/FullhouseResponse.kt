/*
 * Holds a fullhousetype string that defaults to "N" and derives the isFullhouse flag from it.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class FullhouseResponse(
    val fullhousetype: String = "N"
) : Serializable {
    /**
     * Computed on first read and then cached.
     */
    val isFullhouse: Boolean by lazy {
        fullhousetype.isTrueOrFalse()
    }
}
