/*
 * Turns a full-house type string, "N" by default, into a Boolean through isTrueOrFalse, computed
 * once on first access.
 */
package kr.solvavik.abouthere.domestic.domain.model

import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class FullhouseDto(
    val fullhousetype: String = "N"
) {
    private val fullhouseLazy = lazy { fullhousetype.isTrueOrFalse() }
    val isFullhouse: Boolean
        get() {
            return fullhouseLazy.value
        }
}
