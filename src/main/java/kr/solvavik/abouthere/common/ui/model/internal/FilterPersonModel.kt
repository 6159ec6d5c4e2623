/*
 * Turns an optional people-filter response into a stepper count model and formats its current
 * count as text. Max, min and start come from the response or default to 10, 1 and 2, and paramKey
 * carries the response's field.
 */
package kr.solvavik.abouthere.common.ui.model.internal

import java.io.Serializable
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.stepper.CountModel

data class FilterPersonModel(private val _filter: PeopleFilterResponse? = null) : CountModel(), Serializable {

    val paramKey: String? = _filter?.field

    override var max: Int = _filter?.max ?: 10
    override var min: Int = _filter?.min ?: 1
    override var start: Int = _filter?.start ?: 2
    /**
     * Declared after start, so count begins at start's value.
     */
    override var count: Int = start

    /**
     * A count at max reads as open-ended: with max 10, count 10 shows "10+".
     */
    override fun getCountText(count: Int): String {
        return if (count == max) {
            "$count+"
        } else {
            count.toString()
        }
    }

    /**
     * With unit title X and max 10: count 10 gives "10X+", 0 gives "-X" (or a fixed label when
     * isShowGnb), and 3 gives "3X".
     */
    fun getPersonText(isShowGnb: Boolean = false) = if (count == max) {
        "$count${_filter?.unitTitle}+"
    } else {
        if (count == 0) {
            if (isShowGnb) {
                "인원"
            } else {
                "-${_filter?.unitTitle}"
            }
        } else {
            "$count${_filter?.unitTitle}"
        }
    }
}
