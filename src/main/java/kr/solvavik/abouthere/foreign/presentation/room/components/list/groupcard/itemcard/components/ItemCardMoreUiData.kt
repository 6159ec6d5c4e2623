/*
 * Models an item card's more button as an expanded or folded state carrying a room number, plus a
 * click callback held in Compose state.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
data class ItemCardMoreUiData(
    val moreButtonType: MoreButtonType
) {
    /**
     * Toggling keeps moreRoomNumber unchanged and only flips the variant, so Folded(3) becomes
     * Expanded(3).
     */
    sealed class MoreButtonType(open val moreRoomNumber: Int) {
        data class Expanded(override val moreRoomNumber: Int) : MoreButtonType(moreRoomNumber)
        data class Folded(override val moreRoomNumber: Int) : MoreButtonType(moreRoomNumber)

        companion object {
            /**
             * Reverse [this] to expanded, folded type
             */
            fun MoreButtonType.getReverseMoreButtonType() =
                when (this) {
                    is Expanded -> Folded(this.moreRoomNumber)
                    is Folded -> Expanded(this.moreRoomNumber)
                }
        }
    }

    /**
     * Starts as a no-op lambda. Because it is declared in the body, it is left out of equals and
     * copy.
     */
    var onMoreButtonClick: () -> Unit by mutableStateOf({})
}
