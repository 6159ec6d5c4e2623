/*
 * Declares the foreign calendar and booking-filter data contract. Every call returns a Flow of
 * GCResult, and every one except getScheduleLayout allows a null payload inside the result.
 */
package kr.solvavik.abouthere.foreign.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.common.ui.model.external.response.AdultFilterResponse
import kr.solvavik.abouthere.common.ui.model.external.response.ChildFilterResponse
import kr.solvavik.abouthere.common.ui.model.external.response.RoomFilterResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.response.CheckoutFilterResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignCalendarScheduleResponse

interface ForeignCalendarRepository {

    fun getScheduleLayout(): Flow<GCResult<ForeignCalendarScheduleResponse>>

    fun getCalendar(): Flow<GCResult<CalendarResponse?>>

    /**
     * Returns the same payload type as getCalendar, but for one placeId.
     */
    fun getProductDetailCalendar(placeId : Long): Flow<GCResult<CalendarResponse?>>

    /**
     * The four filter lookups share the pageType argument and differ only in response type.
     */
    fun getRoomFilter(pageType: String): Flow<GCResult<RoomFilterResponse?>>

    fun getCheckoutFilter(pageType: String): Flow<GCResult<CheckoutFilterResponse?>>
    fun getAdultFilter(pageType: String): Flow<GCResult<AdultFilterResponse?>>
    fun getChildFilter(pageType: String): Flow<GCResult<ChildFilterResponse?>>
}
