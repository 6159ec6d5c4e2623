/*
 * Defines the sort dialog's contract. The state is an immutable pair of selected index and items,
 * Update is the one event and carries both, and the effect type has no subtypes here.
 */
package kr.solvavik.abouthere.base.dialog

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItemUiData

class SortContract {
    @Immutable
    data class UiState(
        val selectedIndex: Int = 0,
        val items: ImmutableList<LottieRadioSortItemUiData> = persistentListOf()
    ) : IUiState

    sealed class UiEvent : IUiEvent {
        /**
         * Both fields have defaults, so Update() with no arguments produces index 0 and no items.
         */
        data class Update(
            val selectedIndex: Int = 0, val items: List<LottieRadioSortItemUiData> = emptyList()
        ) : UiEvent()
    }

    sealed class UiEffect : IUiEffect
}
