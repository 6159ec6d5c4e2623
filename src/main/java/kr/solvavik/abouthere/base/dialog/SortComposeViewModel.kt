/*
 * Holds the sort dialog's state. It reads a selected index and a list of sort items from
 * saved-state arguments and posts them once as an Update event when created. reduceState then
 * copies an Update into a new UiState.
 */
package kr.solvavik.abouthere.base.dialog

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItemUiData

@HiltViewModel
class SortComposeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ComposeBaseViewModel<SortContract.UiEvent, SortContract.UiState, SortContract.UiEffect>(SortContract.UiState(), ComposeViewModelDelegate()){

    /**
     * Falls back to 0 when the argument is absent, so the first item starts out selected.
     */
    private val selectedIndex: Int by savedStateHandle.argumentNotNull(
        defaultValue = 0
    )

    /**
     * An absent argument yields an empty list, which gives a state with no items.
     */
    private val uiData: List<LottieRadioSortItemUiData> by savedStateHandle.argumentNotNull(
        defaultValue = emptyList()
    )

    init {
        postEvent(SortContract.UiEvent.Update(items = uiData, selectedIndex = selectedIndex))
    }

    override suspend fun reduceState(
        current: SortContract.UiState,
        event: SortContract.UiEvent
    ): SortContract.UiState {

        return when(event) {
            is SortContract.UiEvent.Update -> {
                // The plain list becomes a persistent list because UiState holds an ImmutableList.
                current.copy(
                    selectedIndex = event.selectedIndex,
                    items = event.items.toPersistentList()
                )
            }
        }
    }
}
