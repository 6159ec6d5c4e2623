/*
 * Suspending callback that fetches per-date prices for a check-in time and optional person count.
 */
package kr.solvavik.abouthere.common.calendar.ui

import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse

interface CalendarPriceListener {
    suspend fun doRefresh(checkIn : Long, personCount : Int? = null) : List<CalendarPriceResponse.DatePrice>?
}
