package kr.solvavik.abouthere.foreign.model.ui

import kr.solvavik.abouthere.foreign.presentation.room.components.list.RoomStickyHeaderUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.GroupCardHeaderUiData

/**
 * Maps a group card header to the sticky header state; hiding keeps the previous header's content
 * so it can animate out instead of vanishing.
 */
fun GroupCardHeaderUiData.toStickyHeaderUiData(
    prev: RoomStickyHeaderUiData?,
    isShow: Boolean
): RoomStickyHeaderUiData? {
    return if (isShow.not()) {
        // Returns null when hiding and no header was shown before.
        prev?.copy(isShow = false)
    } else {
        // A missing thumbnail becomes an empty string rather than null.
        RoomStickyHeaderUiData(
            isShow = true,
            title = groupCardHeaderTitleUiData.title,
            imageUrl = optionInfoTitleImageUiData.thumbnailUrl.orEmpty(),
            description = groupCardHeaderTitleUiData.description,
            maxPeopleNumber = groupCardHeaderTitleUiData.maxPeopleNumber,
            size = groupCardHeaderTitleUiData.squarePyeong,
            meter = groupCardHeaderTitleUiData.squareMeter
        )
    }
}
