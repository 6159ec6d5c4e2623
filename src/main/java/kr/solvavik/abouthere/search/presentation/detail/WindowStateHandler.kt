/*
 * Maps the window state to a calendar screen-width fraction and sends it as a UI event from the
 * view model's scope.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.manager.window.GCWindowManager

internal class WindowStateHandler(private val model: SearchDetailViewModel) {

    suspend operator fun invoke(windowState: GCWindowManager.WindowState) {
        // Default uses the full width, while Half and Flat both use 0.65.
        val percent = when (windowState) {
            GCWindowManager.WindowState.Default -> 1f
            GCWindowManager.WindowState.Half -> 0.65f
            GCWindowManager.WindowState.Flat -> 0.65f
        }
        model.viewModelScope.launch {
            model.sendEvent(SearchDetailContract.UiEvent.UpdateCalendarDataChange(screenWidthPercent = percent))
        }
    }
}
