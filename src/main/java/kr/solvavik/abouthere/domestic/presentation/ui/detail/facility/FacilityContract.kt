/*
 * Defines the screen's state, events and effects. InitFacility carries a full list that the view
 * model's reducer places into UiState, and the state holds an empty persistent list until that
 * event is reduced.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.FacilityItemUiData

class FacilityContract {

    @Immutable
    data class UiState(
        val facilityList: ImmutableList<FacilityItemUiData> = persistentListOf()
    ) : IUiState

    sealed class UiEvent : IUiEvent {
        data class InitFacility(
            val facilityList: ImmutableList<FacilityItemUiData>
        ) : UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        data object Finish : UiEffect()
    }

}
