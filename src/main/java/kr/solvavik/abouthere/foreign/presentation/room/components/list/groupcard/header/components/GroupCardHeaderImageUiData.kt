/*
 * Holds a group card header's room name, thumbnail URL and photos, plus a click callback kept in
 * Compose state.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto

@Stable
data class GroupCardHeaderImageUiData(
    val roomName: String?,
    val thumbnailUrl: String?,
    val roomPhoto: ImmutableList<RoomPhoto>,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it stays a no-op until
     * assigned.
     */
    var onImageClick: (List<RoomPhoto>, String) -> Unit by mutableStateOf({ _, _ -> })
}
