/*
 * Declares local storage for calendar entities keyed by ServiceType, with a nullable lookup,
 * per-type and full deletion, and a Flow over the whole stored list.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.core.base.model.ServiceType

interface CalendarLocalDataSource {
    suspend fun insertCalendar(calendarEntity: CalendarEntity)

    suspend fun getCalendarByServiceType(serviceType: ServiceType): CalendarEntity?

    suspend fun deleteCalendar(serviceType: ServiceType)

    suspend fun clearAllCalendar()

    fun getAllCalendarFlow(): Flow<List<CalendarEntity>>
}
