/*
 * Holds the current UI state, starting at UiState.None; setValue replaces it, and collectors of
 * state see only the latest value.
 */
package kr.solvavik.abouthere.base.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.solvavik.abouthere.base.model.UiState

class BaseUiState {
    private val mutableStateFlow = MutableStateFlow<UiState>(UiState.None)
    val state: StateFlow<UiState> = mutableStateFlow.asStateFlow()

    fun setValue(state : UiState) {
        mutableStateFlow.value = state
    }
}
