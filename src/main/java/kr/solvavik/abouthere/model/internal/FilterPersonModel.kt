/*
 * Keeps a person-count filter's bounds and current count, defaulting to max 10, min 0 and start 0,
 * and formats the count as text.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse

data class FilterPersonModel(
    private val _filter: PeopleFilterResponse? = null
) : Serializable {

    val paramKey:String? = _filter?.field
    val max: Int = _filter?.max ?: 10
    var min: Int = _filter?.min ?: 0
    var start: Int = _filter?.start ?: 0
    var count: Int = start

    fun getPersonText(isShowGnb:Boolean = false): String {
        // Max is checked first: a count equal to max gets a trailing plus. Zero shows a fixed
        // label when isShowGnb is set, and otherwise a dash before the unit.
        return when(count) {
            max -> "$count${_filter?.unitTitle}+"
            0 -> if (isShowGnb) "인원" else "-${_filter?.unitTitle}"
            else -> "$count${_filter?.unitTitle}"
        }
    }

}
