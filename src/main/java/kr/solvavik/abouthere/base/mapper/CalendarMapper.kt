/*
 * Converts calendar data between the stored CalendarEntity and CalendarData forms field by field,
 * passing the schedule to ScheduleMapper only when it is present and keeping it null otherwise.
 */
package kr.solvavik.abouthere.base.mapper

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.data.model.local.CalendarEntity

object CalendarMapper {

    /**
     * Produces CalendarData items in list order, so an empty list gives an empty list.
     */
    fun List<CalendarEntity>.toEntity() =
        map { calendarEntity ->
            CalendarData(
                serviceType = calendarEntity.serviceType
                , page = calendarEntity.page
                , schedule = calendarEntity.schedule?.let { with(ScheduleMapper) { it.toSchedule() } }
                , person = calendarEntity.person
            )
        }
    fun CalendarEntity.toEntity() =
        CalendarData(
            serviceType = serviceType
            , page = page
            , schedule = schedule?.let { with(ScheduleMapper) { it.toSchedule() } }
            , person = person
        )

    /**
     * This is the reverse direction and is told apart from the overloads above only by its
     * receiver type.
     */
    fun CalendarData.toEntity() =
        CalendarEntity(
            serviceType = serviceType
            , page = page
            , schedule = schedule?.let { with(ScheduleMapper) { it.toEntity() } }
            , person = person
        )
}
