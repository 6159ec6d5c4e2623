/*
 * Groups one month's day cells under its year and month; Serializable lets it be passed where Java
 * serialization is used.
 */
package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.Keep
import java.io.Serializable
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData

@Keep
data class GCMonthUiData(
    val year: Int,
    val month: Int,
    val days: List<GCDayUiData> = emptyList()
) : Serializable {

    /**
     * Uses only the first day's flag, so an empty month gives false.
     */
    fun isShowPrice(): Boolean {
        return days.firstOrNull()?.isShowPrice ?: false
    }
}
