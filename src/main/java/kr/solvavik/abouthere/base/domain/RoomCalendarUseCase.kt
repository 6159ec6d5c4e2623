/*
 * Keeps a stream of calendars read from the DAO and lets callers get a shared flow of the first
 * calendar that matches their filter. It also wraps calendar delete, lookup and insert calls, and
 * shows a toast describing a schedule's date range. The init block collects the DAO flow in the
 * application scope for the life of the singleton. Each emitted list is mapped and pushed into one
 * internal shared flow, which every flow from `calendarSharedFlow` reads from.
 */
package kr.solvavik.abouthere.base.domain

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.mapper.CalendarMapper
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType

/**
 * 저장된 캘린더 데이터를 전파하기 위한 UseCase
 */
@Singleton
class RoomCalendarUseCase @Inject constructor(
    @ApplicationScope coroutineScope: CoroutineScope,
    private val calendarDao: CalendarDao,
    private val toastManager: ToastManager
) {
    /**
     * Has no replay, so a collector that subscribes after an emission gets nothing until the DAO
     * emits again. The one-slot buffer with DROP_OLDEST means `emit` never suspends, and a slow
     * collector skips stale lists in favour of the newest.
     */
    private val calendarFlow: MutableSharedFlow<List<CalendarData>> = MutableSharedFlow(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        calendarDao.getAllCalendarFlow()
            .map { with(CalendarMapper) { it.toEntity() } }
            .onEach {
                calendarFlow.emit(it)
            }.launchIn(coroutineScope)
    }

    /**
     * Upstream starts on the first subscriber and stays active until the given scope ends. Replay
     * 1 gives late subscribers the last result, which is null when no calendar passes the filter.
     */
    fun calendarSharedFlow(
        coroutineScope: CoroutineScope,
        filtering: (CalendarData) -> Boolean
    ): SharedFlow<CalendarData?> =
        calendarFlow.map { list ->
            list.firstOrNull {
                filtering(it)
            }
        }.shareIn(coroutineScope, SharingStarted.Lazily, 1)

    suspend fun clearAllCalendar() {
        calendarDao.clearAllCalendar()
    }

    suspend fun clearCalendar(serviceType: ServiceType) {
        calendarDao.deleteCalendar(serviceType)
    }

    suspend fun getCalendar(serviceType: ServiceType): CalendarData? {
        // Any exception from the DAO or the mapping is turned into null, the same result as a
        // missing row.
        return runCatching {
            calendarDao.getCalendarByServiceType(serviceType)?.let { with(CalendarMapper) { it.toEntity() } }
        }.getOrNull()
    }

    suspend fun insertCalendar(calendarEntity: CalendarData) {
        calendarDao.insertCalendar(with(CalendarMapper) { calendarEntity.toEntity() })
    }

    /**
     * A null schedule shows nothing. A null end is shown as the day after start.
     */
    fun showToastMessage(schedule: Schedule?, personCount: Int? = null) {
        schedule?.run {
            // A non-null `personCount` selects the template that takes the count as a third
            // argument; otherwise only the two dates are formatted.
            val message = if(personCount != null) {
                ResourceContext.getString(
                    R.string.change_schedule_person,
                    DateUtils.M_D_E.print(start.timeInMillis),
                    DateUtils.M_D_E.print((end ?: getNextDay(start)).timeInMillis),
                    personCount
                )
            } else {
                ResourceContext.getString(
                    R.string.change_schedule_2,
                    DateUtils.M_D_E.print(start.timeInMillis),
                    DateUtils.M_D_E.print((end ?: getNextDay(start)).timeInMillis)
                )
            }
            toastManager.show(message)
        }
    }
}
