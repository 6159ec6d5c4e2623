package kr.solvavik.abouthere.foreign.model.data

import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.ADULT_COUNT
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.CHILDREN_INFO
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.CHILD_COUNT
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.NOTICE_TEXT
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.ROOM_COUNT
import kr.solvavik.abouthere.foreign.model.response.ForeignCalendarScheduleResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignCalendarScheduleResponse.ForeignCalendarModule

/**
 * Fixed calendar response listing one module of each type except NONE, in this order: room, adult,
 * child count, notice text, children info.
 */
val foreignCalendarResponseDummy = ForeignCalendarScheduleResponse(
    modules = listOf(
        ForeignCalendarModule(type = ROOM_COUNT),
        ForeignCalendarModule(type = ADULT_COUNT),
        ForeignCalendarModule(type = CHILD_COUNT),
        ForeignCalendarModule(type = NOTICE_TEXT),
        ForeignCalendarModule(type = CHILDREN_INFO),
    )
)
