/*
 * Groups the screen's state, one-shot effects, update events and click callbacks; each of the four
 * Update events carries one nullable value matching a UiState field.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailMapUiData

class ForeignPlaceDetailMapContract {

    /**
     * Every field defaults to null, so UiState() is a valid empty state before any update event
     * arrives.
     */
    @Immutable
    data class UiState(
        val map: ForeignPlaceDetailMapUiData.Map? = null,
        val topNavigation: ForeignPlaceDetailMapUiData.TopNavigation? = null,
        val roomSelectButton: ForeignPlaceDetailMapUiData.RoomSelectButton? = null,
        val toast: ToastViewUiData? = null,
    ): IUiState

    sealed class UiEffect: IUiEffect {
        /**
         * resultCode defaults to null, so this effect can be sent without a result value.
         */
        data class FinishActivity(val resultCode: Int?= null) : UiEffect()
    }

    sealed class UiEvent: IUiEvent {
        data class UpdateMap(val map: ForeignPlaceDetailMapUiData.Map?) : UiEvent()
        data class UpdateTopNavigation(val topNavigation: ForeignPlaceDetailMapUiData.TopNavigation?) : UiEvent()
        data class UpdateToast(
            val toast: ToastViewUiData?
        ) : UiEvent()
        data class UpdateRoomSelectButton(val roomSelectButton: ForeignPlaceDetailMapUiData.RoomSelectButton?) : UiEvent()
    }

    /**
     * Both handlers start null and are mutable, so a null-safe call is needed until they are
     * assigned.
     */
    class OnClick {
        var topNavigationBack: (()-> Unit)? = null
        var roomSelectButton: (()-> Unit)? = null
    }
}
