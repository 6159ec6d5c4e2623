/*
 * Holds the data for an item card's list of icon-and-text rows, each with a drawable resource, a
 * text and an activation flag that defaults to false.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * ItemCardIconTextList UiData
 */
@Immutable
data class ItemCardIconTextListUiData(
    val infoList: ImmutableList<ItemCardIconTextUiData> = persistentListOf()
) {
    /**
     * isCollapsed is declared in the class body, so equals, hashCode and copy ignore it; a copy
     * starts uncollapsed, and Compose recomposes readers when it is set.
     */
    @Stable
    data class ItemCardIconTextUiData(
        @DrawableRes val iconDrawableRes: Int,
        val text: String,
        val isActivated: Boolean = false
    ) {
        // 수축 상태 추적
        var isCollapsed by mutableStateOf(false)
    }
}
