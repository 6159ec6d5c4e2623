/*
 * Builds two calendar click events, both subclasses of HacklePDP, that attach stay details or a
 * category as name/value pairs.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.seltara.report.types.ServiceType

sealed class HackleCalendar(override var key: String) : HackleEvent(key) {

    class ClickConfirmBtn(
        nights: Int,
        startDate: String,
        endDate: String,
        people: Int,
    ) : HacklePDP("click.calendar-ndays_btn") {
        /**
         * Sends the fixed name "ndays_btn" with the stay details. For example, nights 2 and people
         * 3 are sent as Int values, and the dates are passed through as the given strings.
         */
        init {
            +Pair("name", "ndays_btn")
            +Pair("nights", nights)
            +Pair("start_date", startDate)
            +Pair("end_date", endDate)
            +Pair("people", people)
        }
    }

    class ClickPriceInfoBtn(category: String) : HacklePDP("click.detail-calendar_acm_price") {
        init {
            +Pair("service", ServiceType.YG.name)
            +Pair("category", category)
        }
    }
}
