/*
 * A serializable calendar payload whose holidays property derives Holiday entries from the items
 * flagged as holidays.
 */
package kr.solvavik.abouthere.common.ui.model.external.response

import java.io.Serializable
import java.util.Locale
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.common.ui.model.internal.CalendarDate

data class CalendarResponse(
    val items: List<CalendarDate>?

) : Serializable {
    val holidays: List<Holiday>?
        get() {
            // The list is rebuilt on each access. Items whose holiday is false or null are
            // dropped, and a null items list yields null.
            return items?.filter { it.holiday == true }?.map { Holiday(it.date?.toCalendar(Locale.KOREA), null) }
        }
}
