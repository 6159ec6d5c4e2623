package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header

import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderImageUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components.GroupCardHeaderTitleUiData

/**
 * GroupCardHeader Ui Data
 *
 * @property groupCardHeaderTitleUiData 객실명 + tag 관련 UiData
 * @property optionInfoTitleImageUiData 객실 이미지 Ui Data
 */
data class GroupCardHeaderUiData(
    val groupCardHeaderTitleUiData: GroupCardHeaderTitleUiData,
    val optionInfoTitleImageUiData: GroupCardHeaderImageUiData
)
