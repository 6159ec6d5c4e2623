/*
 * Builds a fixed sample calendar schedule response with one placeholder module for each module
 * type except NONE, and leaves every other field null.
 */
package kr.solvavik.abouthere.foreign.model.data

import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.ADULT_COUNT
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.CHILDREN_INFO
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.CHILD_COUNT
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.NOTICE_TEXT
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType.ROOM_COUNT
import kr.solvavik.abouthere.foreign.model.response.ForeignCalendarScheduleResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignCalendarScheduleResponse.ForeignCalendarModule

/**
 * The items run in the order room, adult, child, notice, children info.
 */
val foreignCalendarResponseDummy = ForeignCalendarScheduleResponse(
    title = null, subTitle = null, desc = null, status = null, count = null, scheme = null, bannerTitle = null,
    items = listOf(
        dummyModule(type = ROOM_COUNT),
        dummyModule(type = ADULT_COUNT),
        dummyModule(type = CHILD_COUNT),
        dummyModule(type = NOTICE_TEXT),
        dummyModule(type = CHILDREN_INFO),
    )
)

/**
 * Every sample module differs only by moduleType: ids and sizes are 0 and the items field is null.
 */
private fun dummyModule(type: ForeignCalendarModuleType) = ForeignCalendarModule(
    id = 0, title = null, desc = null, btnTitle = null, moduleType = type, isTitle = null, isMore = null,
    isLoaded = null, rowSize = 0, cellSize = 0, cellType = null, directoryId = 0, scheme = null, items = null
)
