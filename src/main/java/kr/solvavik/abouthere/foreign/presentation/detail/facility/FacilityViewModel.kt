/*
 * Takes the attribute and facility arrays passed in as arguments through `SavedStateHandle` and
 * exposes them as `LiveData` lists for data binding. `init` pushes both arguments into state flows
 * once; a missing argument becomes an empty list.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.facility

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import javax.inject.Inject

@HiltViewModel
class FacilityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : AppBaseViewModel() {

    /**
     * Starts empty, so observers see an empty list until `setData` emits.
     */
    private val mainAttributesFlow = MutableStateFlow<List<ForeignPlaceDetailResponse.Attribute>>(emptyList())
    val mainAttributes: LiveData<List<ForeignPlaceDetailResponse.Attribute>> = mainAttributesFlow.asLiveDataForBinding()

    private val facilitiesFlow = MutableStateFlow<List<ForeignPlaceDetailResponse.Facility>>(emptyList())
    val facilities: LiveData<List<ForeignPlaceDetailResponse.Facility>> = facilitiesFlow.asLiveDataForBinding()

    /**
     * Both arguments are nullable, hence the `?.` calls in `setData`.
     */
    private val mainAttributesList by argument<Array<ForeignPlaceDetailResponse.Attribute>>(savedStateHandle)
    private val facilitiesList by argument<Array<ForeignPlaceDetailResponse.Facility>>(savedStateHandle)

    init {
        setData()
    }

    private fun setData() {
        // Emits the attributes first and then the facilities, inside `viewModelScope`.
        viewModelScope.launch {
            mainAttributesFlow.emit(mainAttributesList?.toList().orEmpty())

            // `onEach` changes the `Facility` objects in the argument array itself, setting
            // `isPdp` to false on each one before the array is copied into a list.
            facilitiesFlow.emit(facilitiesList?.run {
                onEach { facility ->
                    facility.isPdp = false
                }
            }?.toList().orEmpty())
        }
    }
}
