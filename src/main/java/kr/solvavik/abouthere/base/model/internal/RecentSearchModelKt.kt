/*
 * Converts recent search models to and from the domestic and ticket storage entities. Going to
 * storage, each entity is stamped with the device's current local time, and the domestic entity
 * also gets a formatted date and person label. Reading back, domestic entries may have their
 * description blanked based on their start date. Ticket entries have no person, location or
 * distance fields.
 */
package kr.solvavik.abouthere.base.model.internal

import kr.solvavik.abouthere.base.mapper.ScheduleMapper
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.DomesticRecentSearchEntity
import kr.solvavik.abouthere.common.data.model.local.TicketRecentSearchEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.gctime.manager.time.GCTimeManager

fun RecentSearchModel.toDomesticEntity(): DomesticRecentSearchEntity {
    // Positional destructuring takes the first ten components, so reordering the model's
    // constructor would silently swap these values.
    val (title, schedule, displayText, person, atcType, searchType, intentId, lat, lon, distance) = this

    // Stamps the time at conversion, replacing whatever insertedTime the model carried.
    val insertedTime = GCTimeManager.getDeviceLocalTimeMillis()
    // When the schedule has no end, the day after the start is used, so the label always shows two
    // dates plus the person count.
    val dateString = ResourceContext.getString(R.string.date_format_hyphen_person, DateUtils.M_D_E.print(schedule.start.timeInMillis), DateUtils.M_D_E.print(schedule.end?.timeInMillis ?: getNextDay(schedule.start).timeInMillis), person.toString())

    return DomesticRecentSearchEntity(title, with(ScheduleMapper) { schedule.toEntity() }, person, displayText,
        dateString, atcType, searchType, intentId, lat, lon, distance, insertedTime)
}

fun RecentSearchModel.toTicketEntity(): TicketRecentSearchEntity {
    // Position twelve is description, and lat, lon, distance and insertedTime are skipped.
    val (title, schedule, displayText, person, atcType, searchType, intentId, _, _, _, _, description) = this

    val insertedTime = GCTimeManager.getDeviceLocalTimeMillis()

    return TicketRecentSearchEntity(title, with(ScheduleMapper) { schedule.toEntity() }, displayText, atcType, searchType, intentId, description,insertedTime)
}

fun DomesticRecentSearchEntity.toUiModel(): RecentSearchModel {
    // 현재 날짜보다 과거 날짜에 대한 stayInfo 반환 하지 않도록..
    val between  = DateUtils.getBetweenCalendar(schedule.start, Schedule().start) > 0

    // Every field is copied as stored except the description, which becomes empty when
    // getBetweenCalendar on the stored start versus a fresh Schedule's start is positive.
    return RecentSearchModel(
        title = title,
        schedule = with(ScheduleMapper) { schedule.toSchedule() },
        displayText = displayText,
        person = person,

        atcType = atcType,
        searchType = searchType,
        intentId = intentId,
        lat = lat,
        lon = lon,
        distance = distance,

        insertedTime = insertedTime,
        description = if(between) "" else description
    )
}

/**
 * Leaves person at its default of 1 and lat, lon and distance null, since the ticket entity has
 * none of them.
 */
fun TicketRecentSearchEntity.toUiModel()  = RecentSearchModel(
        title, with(ScheduleMapper) { schedule.toSchedule() }, displayText, atcType = atcType, searchType = searchType, intentId = intentId, description = description, insertedTime = insertedTime
    )
