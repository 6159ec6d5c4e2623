/*
 * Drives the image option state. On creation it reads the EXTRA_IS_SHOW_PROFILE_DELETE entry from
 * the saved state and posts it as an UpdateShowProfileDelete event. reduceState then folds that
 * event into UiState by copying the flag.
 */
package kr.solvavik.abouthere.mypage.presentation.profile

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionContract.UiEffect
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionContract.UiEvent
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionContract.UiState

@HiltViewModel
class ImageOptionViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ComposeBaseViewModel<UiEvent, UiState, UiEffect>(
        initialState = UiState(),
        delegate = ComposeViewModelDelegate()
    ) {
    init {
        // A missing entry becomes false, so the UiState default of true is replaced once this
        // event reaches reduceState.
        val showProfileDelete = savedStateHandle.get<Boolean>("EXTRA_IS_SHOW_PROFILE_DELETE") ?: false
        postEvent(UiEvent.UpdateShowProfileDelete(showProfileDelete))
    }

    /**
     * Builds a new state with copy instead of changing current; any other event returns current
     * unchanged.
     */
    override suspend fun reduceState(current: UiState, event: UiEvent): UiState =
        when (event) {
            is UiEvent.UpdateShowProfileDelete -> current.copy(isShowProfileDelete = event.isShowProfileDelete)
            else -> current
        }
}
