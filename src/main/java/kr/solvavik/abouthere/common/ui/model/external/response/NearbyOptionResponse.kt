/*
 * A serializable response that pairs holiday calendar dates with the people filter; either part
 * may be null.
 */
package kr.solvavik.abouthere.common.ui.model.external.response

import java.io.Serializable
import kr.solvavik.abouthere.common.ui.model.internal.CalendarDate

data class NearbyOptionResponse(
    val holidays: List<CalendarDate>?,
    val people: PeopleFilterResponse?
) : Serializable
