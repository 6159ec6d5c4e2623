/*
 * Adds stay dates and a guest count from the saved building calendar to the web landing model's
 * params, but only for a planning web view. After that it asks the view model to load the model's
 * URL. The load happens whether or not any params were added.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.isPlanningWebView
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.ServiceType

internal class CalendarParamsLoader(
    private val activity: GCWebActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The takeIf ignores the calendar data and checks only whether the model is a planning web
        // view, so any other page skips the date params.
        activity.roomCalendarUseCase.getCalendar(ServiceType.BUILDING)
            ?.takeIf { data: CalendarData ->
                activity.webRandingModel.isPlanningWebView()
            }
            ?.let { data: CalendarData ->
                data.schedule?.validCurrentSchedule?.let { schedule: Schedule ->

                    val checkin = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis)
                    // When the schedule has no end, checkout falls back to the day after the
                    // start, so a one-night stay is assumed.
                    val checkout = DateUtils.YYYY_MM_DD_HYPHEN.print(
                        schedule.end?.timeInMillis ?: getNextDay(schedule.start).timeInMillis
                    )
                    // A missing guest count falls back to 2.
                    val person = data.person ?: 2

                    activity.webRandingModel.params += "checkin" to checkin
                    activity.webRandingModel.params += "checkout" to checkout
                    activity.webRandingModel.params += "person" to person.toString()
                }
            }

        // This runs even when the calendar, schedule or planning check produced nothing, so the
        // URL then loads without the extra params.
        activity.viewModel.loadUrl(activity.webRandingModel)
    }
}
