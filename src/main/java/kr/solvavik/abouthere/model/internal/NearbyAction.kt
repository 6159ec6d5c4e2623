/*
 * Closed set of actions whose mutable isActionDone and isFirstCall flags come from the base class
 * and start false.
 */
package kr.solvavik.abouthere.model.internal

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.scheme.data.SearchModel

sealed class NearbyAction(
    var isActionDone: Boolean = false,
    var isFirstCall: Boolean = false,
) {

    class NearbyDefault: NearbyAction()

    /**
     * Equality covers calendarData and isApiCall, not the inherited flags.
     */
    data class UpdateCalendar(val calendarData: CalendarData, var isApiCall: Boolean = true): NearbyAction()
    class OnFirstOnResume: NearbyAction()

    data class NearbyKeywordSearch(
        val searchModel: SearchModel
    ): NearbyAction()
}
