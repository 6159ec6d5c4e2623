package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent

/**
 * CalendarData를 SingleEvent로 감싸는 매퍼.
 */
internal val CategorySearchCalendarEventMapper: (CalendarData) -> SingleEvent<CalendarData> = {
    SingleEvent(it)
}
