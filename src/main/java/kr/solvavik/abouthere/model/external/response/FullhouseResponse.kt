/*
 * Serializable response holding fullhousetype, which defaults to "N".
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class FullhouseResponse (

    val fullhousetype: String = "N"

) : Serializable {
    /**
     * Computed once, on first read, from fullhousetype through isTrueOrFalse.
     */
    val isFullhouse: Boolean by lazy { fullhousetype.isTrueOrFalse() }
}
