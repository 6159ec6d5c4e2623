/*
 * Loads the magazine main screen for the Mango location type and turns the result into UI state
 * and a list of magazine sections. A location comes from the location manager as a stored area id
 * or as coordinates, and it is sent to the repository. Every request uses the same kind of
 * response handler, which reports progress, errors and success through uiState and uiFlow.
 * Successful data lands in mainResponse, and magazines derives the section types from it.
 */
package kr.solvavik.abouthere.mango.ui.magazine

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.LocationType
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.request.MagazineType
import kr.solvavik.abouthere.mango.model.response.MainRes
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class MagazineViewModel @Inject constructor(
    private val repository: Repository,
    private val locationManager: GCLocationManager
): BaseViewModel() {

    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)
    val uiState: BaseUiState = BaseUiState()

    private val bindingDelegate by lazy {
        BaseViewModelDelegate()
    }

    private val mainResponse = MutableLiveData<MainRes>()

    /**
     * Sections are added in the fixed order AREA, NEW, KEYWORD, each only when its list is
     * non-null and non-empty; for example, a response with only keyword magazines yields
     * [KEYWORD].
     */
    val magazines: LiveData<List<MagazineType>> = mainResponse.map {
        val list = mutableListOf<MagazineType>()
        if (it?.areaMagazines?.isNotEmpty() == true) {
            list.add(MagazineType.AREA)
        }
        if (it?.newMagazines?.isNotEmpty() == true) {
            list.add(MagazineType.NEW)
        }
        if (it?.keywordMagazines?.isNotEmpty() == true) {
            list.add(MagazineType.KEYWORD)
        }
        list
    }


    /**
     * Builds a new handler for each request, so area-based and coordinate-based loads route
     * results the same way.
     */
    private fun createResponseHandler(): GcResultState<MainRes>.(GcResultState<MainRes>) -> Unit =
        { result ->
            result.setProgress {
                uiState.setValue(UiState.Loading(it))
            }
            result.setOnError {
                uiState.setValue(UiState.None)
                // The callback given to the delegate emits Finish after the error data, ending the
                // screen's flow.
                uiFlow.emit(bindingDelegate.getErrorUiFlowData(it) {
                    uiFlow.emit(BaseUiFlowData.Finish)
                })
            }
            result.setOnSuccess { res ->
                // Fewer than six restaurants is shown as an empty state
                if((res.restaurants?.size ?: 0) < 6) {
                    uiState.setValue(UiState.Empty(""))
                    // Posting a fresh MainRes replaces any earlier response, so sections from a
                    // previous load are not kept; for example, a null restaurant list counts as 0
                    // and takes this path.
                    mainResponse.postValue(MainRes())
                } else {
                    uiState.setValue(UiState.Success)
                    gcLogD("mainRes: $res")
                    mainResponse.postValue(res)
                }
            }
        }

    fun loadMainByArea(areaId: Int) {
        viewModelIn(
            repository.getMain(areaId),
            createResponseHandler()
        )
    }

    fun getMain() {
        // GangnamStation coordinates are requested without being saved, LastArea loads by area id,
        // and any other type does nothing.
        when (val locationConstants = locationManager.getTypeLocation(LocationType.Mango)) {
            is LocationConstants.GangnamStation -> {
                getMain(locationConstants.location, false, false)
            }
            is LocationConstants.LastArea -> { loadMainByArea(locationConstants.areaId) }
            is LocationConstants.LastLocation -> {
                // For accommodation, the device's current location replaces the stored one, and
                // the default isSaveLocation stores it again.
                getMain(if(locationConstants.isAccommodation) locationManager.getMyLocation() else locationConstants.location, isAccommodation = locationConstants.isAccommodation)
            }
            else -> { }
        }
    }

    fun getMain(location: Location, isAccommodation: Boolean = false, isSaveLocation: Boolean = true) {
        // Saving before the request lets a later parameterless getMain() reuse this location as
        // LastLocation.
        if(isSaveLocation) {
            locationManager.setTypeLocation(LocationType.Mango, LocationConstants.LastLocation(location.latitude, location.longitude, isAccommodation = isAccommodation))
        }
        // The repository takes longitude before latitude, and the accommodation flag is sent as a
        // type string, or null otherwise.
        viewModelIn(
            repository.getMain(location.longitude, location.latitude, if(isAccommodation) "ACCOMODATION" else null),
            createResponseHandler()
        )
    }


}
