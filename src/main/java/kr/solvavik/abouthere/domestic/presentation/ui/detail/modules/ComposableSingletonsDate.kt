/*
 * Holds one composable lambda that builds a Schedule from the device calendar and renders
 * DomesticPDPDate with it. It also passes a stay count of 5 and an intoCalendar callback with an
 * empty body.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.gctime.manager.time.GCTimeManager

object ComposableSingletonsDate {
    internal val lambda1: @Composable () -> Unit = {

        val schedule = Schedule().apply {

            val startDay = GCTimeManager.deviceTimeCalendar

            // two days after today
            val nextDay = GCTimeManager.deviceTimeCalendar.getNextDay().getNextDay()

            // END is two getNextDay steps after START, while the stayCount of 5 is a separate
            // literal and is not derived from these dates.
            setDate(ScheduleType.START, startDay)

            setDate(ScheduleType.END, nextDay)
        }

        DomesticPDPDate(
            schedule = schedule,
            stayCount = 5,
            intoCalendar = { context, optionTab ->

            }
        )
    }
}
