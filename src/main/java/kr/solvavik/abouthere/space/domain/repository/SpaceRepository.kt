/*
 * Declares a single operation that fetches calendar data as a Flow of GCResult.
 */
package kr.solvavik.abouthere.space.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.domain.model.GCResult

interface SpaceRepository {

    fun getCalendar(): Flow<GCResult<CalendarResponse>>

}
