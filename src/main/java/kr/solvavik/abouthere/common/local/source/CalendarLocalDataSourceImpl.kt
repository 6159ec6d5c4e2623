/*
 * Backs the calendar local data source by forwarding each call to the injected CalendarDao with
 * the same arguments and returning its result unchanged. All storage behavior lives in the DAO,
 * and the class holds no state beyond that one reference.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.CalendarEntity
import kr.solvavik.abouthere.common.data.source.CalendarLocalDataSource
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.core.base.model.ServiceType

@Singleton
class CalendarLocalDataSourceImpl @Inject constructor(private val calendarDao: CalendarDao) : CalendarLocalDataSource {
    override suspend fun clearAllCalendar() { calendarDao.clearAllCalendar() }
    override suspend fun deleteCalendar(serviceType: ServiceType) { calendarDao.deleteCalendar(serviceType) }
    /**
     * This method is not suspend. It returns the DAO's Flow as is, so no query work runs until a
     * caller collects it.
     */
    override fun getAllCalendarFlow(): Flow<List<CalendarEntity>> = calendarDao.getAllCalendarFlow()

    override suspend fun getCalendarByServiceType(serviceType: ServiceType): CalendarEntity? =
        calendarDao.getCalendarByServiceType(serviceType)

    override suspend fun insertCalendar(calendarEntity: CalendarEntity) { calendarDao.insertCalendar(calendarEntity) }
}
