/*
 * Replays a domestic recent search. When the saved start fails the date check, it uses the
 * building calendar's schedule and person instead, saves the entry again, then opens either the
 * product page or the search results.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import org.joda.time.DateTime

internal suspend fun SearchHomeViewModel.handleSearchHistoryItem(recentSearchModel: RecentSearchModel) {
    var schedule = recentSearchModel.schedule
    var person = recentSearchModel.person

    // A stored search with an outdated schedule takes the current building calendar instead
    if (DateUtils.getBetweenCalendar(recentSearchModel.schedule.start, Schedule().start) > 0) {
        // Each value falls back on its own: with no building calendar, the default Schedule and 2
        // people are used.
        schedule = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.schedule ?: Schedule()
        person = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.person ?: 2
    }

    // Only this copy takes the chosen schedule and person; the branches below still read every
    // other field from the original.
    recentSearchModel.copy(schedule = schedule, person = person).also { model ->
        domesticRecentSearchUseCase.insert(model)
    }

    if (recentSearchModel.atcType == AtcTypeDto.YEOGI.name) {
        // A null or non-numeric intentId sends no effect, although the entry was already saved
        // above.
        recentSearchModel.intentId?.toIntOrNull()?.let { pkg ->
            sendEffect(SearchHomeContract.UiEffect.OpenPDP(pkg, schedule, false, person))
        }
    } else {
        // A missing distance becomes 0 and a missing searchType becomes "keyword".
        SearchModel(
            search = recentSearchModel.title,
            spec = "building",
            lat = recentSearchModel.lat,
            lon = recentSearchModel.lon,
            distance = recentSearchModel.distance ?: 0,
            searchType = recentSearchModel.searchType ?: "keyword",
            person = person
        ).apply {
            sel_date = DateTime(schedule.start)
            sel_date2 = DateTime(schedule.end)

            sendEffect(SearchHomeContract.UiEffect.OpenSRP(this))
        }
    }
}
