/*
 * Reads the parcelled facility list from the saved state and maps it back to UI items. It then
 * sends the list through the base class's event path: init posts an InitFacility event, and
 * reduceState handles it by replacing the list in the state.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kr.solvavik.abouthere.base.delegates.argumentNotNull
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.domestic.presentation.mapper.detail.FacilityMapper
import kr.solvavik.abouthere.domestic.presentation.model.data.detail.FacilityItemParcelizationData

@HiltViewModel
class FacilityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ComposeBaseViewModel<FacilityContract.UiEvent, FacilityContract.UiState, FacilityContract.UiEffect>(
    initialState = FacilityContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {

    private val facilityList : List<FacilityItemParcelizationData> by savedStateHandle.argumentNotNull(emptyList())


    /**
     * This block must stay below the facilityList declaration, because initializers run in source
     * order and the delegate would not exist yet if init ran first.
     */
    init{
        initFacilityList()
    }

    fun initFacilityList(){
        postEvent(FacilityContract.UiEvent.InitFacility(
            with(FacilityMapper) { facilityList.toUiData() }.toImmutableList())
        )
    }

    override suspend fun reduceState(current: FacilityContract.UiState, event: FacilityContract.UiEvent)
    = when (event) {
        is FacilityContract.UiEvent.InitFacility -> {
            current.copy(
                facilityList = event.facilityList
            )
        }
    }
}
