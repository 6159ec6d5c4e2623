/*
 * Prepares the two lists for the attractions screen from the AroundLocation array passed as an
 * argument. At construction, setData splits that array by aroundType and pushes each part into a
 * StateFlow, which is exposed to binding through asLiveDataForBinding. Both lists are empty until
 * that coroutine runs.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.foreign.model.data.AroundLocation

@HiltViewModel
class AttractionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : AppBaseViewModel() {

    /**
     * Read from saved-state arguments and nullable; a null array yields two empty lists.
     */
    val arounds by savedStateHandle.argument<Array<AroundLocation>>()

    private val nearByPlacesState = MutableStateFlow<List<AroundLocation>>(emptyList())

    val nearByPlaces = nearByPlacesState.asLiveDataForBinding()

    private val topPlacesState = MutableStateFlow<List<AroundLocation>>(emptyList())

    val topPlaces = topPlacesState.asLiveDataForBinding()

    init {
        setData()
    }

    /**
     * For example, a near-by place at distance 0 is dropped, while one at distance 3 is kept.
     */
    fun setData() {
        viewModelScope.launch {
            // Places with a distance of exactly 0 are left out; a missing distance keeps the place
            nearByPlacesState.emit(arounds?.filter { it.aroundType == AroundLocation.AroundType.NEARBY_PLACE && it.distance?.toDouble() != 0.0 } ?: emptyList())
            topPlacesState.emit(arounds?.filter { it.aroundType == AroundLocation.AroundType.TOP_PLACE && it.distance?.toDouble() != 0.0 } ?: emptyList())
        }
    }
}
