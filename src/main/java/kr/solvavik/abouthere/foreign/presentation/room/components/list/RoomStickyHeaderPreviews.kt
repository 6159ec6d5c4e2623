/*
 * Compose previews of RoomStickyHeader: one fills every field, and three each blank one field
 * (pyeong area, square-meter area or max-people text) so the layouts can be compared. All four set
 * isShow to true and pass an empty thumbnail. Blanked fields are passed as empty strings, not left
 * at their null defaults.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Baseline with every text field filled, for comparison with the three variants below.
 */
@Preview
@Composable
private fun RoomStickyHeaderPreview() {
    RoomStickyHeader(
        data = RoomStickyHeaderUiData(
            isShow = true,
            title = "해당 영역의 객명은 최대 한 줄로 제한합니다.",
            description = "Moderate double room - Non-smoking - Non-smoking",
            thumbnail = "",
            maxPeopleNumber = "최대 2명",
            squarePyeong = "3평",
            squareMeter = "14m²"
        )
    )
}

/**
 * Only squarePyeong is empty; the meter area remains.
 */
@Preview
@Composable
private fun RoomStickyHeaderNoPyeongPreview() {
    RoomStickyHeader(
        data = RoomStickyHeaderUiData(
            isShow = true,
            title = "해당 영역의 객명은 최대 한 줄로 제한합니다.",
            description = "Moderate double room - Non-smoking - Non-smoking",
            thumbnail = "",
            maxPeopleNumber = "최대 2명",
            squarePyeong = "",
            squareMeter = "14m²"
        )
    )
}

/**
 * Only squareMeter is empty; the pyeong area remains.
 */
@Preview
@Composable
private fun RoomStickyHeaderNoMeterPreview() {
    RoomStickyHeader(
        data = RoomStickyHeaderUiData(
            isShow = true,
            title = "해당 영역의 객명은 최대 한 줄로 제한합니다.",
            description = "Moderate double room - Non-smoking - Non-smoking",
            thumbnail = "",
            maxPeopleNumber = "최대 2명",
            squarePyeong = "3평",
            squareMeter = ""
        )
    )
}

/**
 * Only maxPeopleNumber is empty; both area values remain.
 */
@Preview
@Composable
private fun RoomStickyHeaderNoMaxPeoplePreview() {
    RoomStickyHeader(
        data = RoomStickyHeaderUiData(
            isShow = true,
            title = "해당 영역의 객명은 최대 한 줄로 제한합니다.",
            description = "Moderate double room - Non-smoking - Non-smoking",
            thumbnail = "",
            maxPeopleNumber = "",
            squarePyeong = "3평",
            squareMeter = "14m²"
        )
    )
}
