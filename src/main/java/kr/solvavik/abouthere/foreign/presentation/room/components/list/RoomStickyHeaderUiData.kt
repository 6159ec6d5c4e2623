/*
 * Holds the text and thumbnail a room sticky header displays, with isShow defaulting to false.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list

import androidx.compose.runtime.Immutable

@Immutable
data class RoomStickyHeaderUiData(
    val isShow : Boolean = false,
    val title : String,
    val thumbnail : String,
    val description : String?,
    val maxPeopleNumber : String? = null,
    val squarePyeong : String? = null,
    val squareMeter : String? = null
)
