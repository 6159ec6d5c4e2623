/*
 * Holds the holiday dates and people filter returned together as nearby options; either part may
 * be null, and the object is Serializable.
 */
package kr.solvavik.abouthere.base.model.external.response

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse

@StabilityInferred(parameters = 0)
data class NearbyOptionResponse(
    val holidays : List<CalendarDate>?,
    val people: PeopleFilterResponse?,
) : Serializable
