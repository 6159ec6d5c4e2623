/*
 * Loads the area list from the repository as soon as the view model is created, mirrors its
 * progress, errors and success into uiState and uiFlow, and publishes the converted MainArea items
 * through areaUiData. It also wraps the location manager. findLocation turns listener events into
 * uiState changes and passes a location to the caller, and updateLastLocation saves either a
 * chosen area or raw coordinates under the Mango location type.
 */
package kr.solvavik.abouthere.mango.ui.area

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.LocationType
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.response.AreaRes
import kr.solvavik.abouthere.mango.model.ui.AreaUiData

@HiltViewModel
class AreaListViewModel @Inject constructor(
    private val repository: Repository,
    private val locationManager: GCLocationManager
) : BaseViewModel() {

    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)
    val uiState: BaseUiState = BaseUiState()
    private val viewModelDelegate = BaseViewModelDelegate()

    private val mutableAreaUiData = MutableLiveData<List<AreaUiData.MainArea>>()
    val areaUiData: LiveData<List<AreaUiData.MainArea>> = mutableAreaUiData

    init {
        // Loading starts at construction, so observers of areaUiData get data without calling
        // anything; calling getAreaList again reloads and replaces the list.
        getAreaList()
    }

    fun findLocation(activity: Activity, callback: ((Location)->Unit)? = null) {
        locationManager.findLocation(activity, object : ILocationListener {
                override fun onLocationLoading() {
                    uiState.setValue(UiState.Loading(true))
                }

                // A failure only clears loading; the callback is never invoked, so callers receive
                // nothing and the status code is ignored.
                override fun onLoadingFail(status: Int) {
                    uiState.setValue(UiState.Loading(false))
                }

                override fun onComplete(address: String?, location: Location) {
                    uiState.setValue(UiState.Success)

                    // Outside Korea, fall back to the default Gangnam Station location
                    location.apply {
                        // The found location and address are dropped here, and the callback
                        // receives the fixed constant instead.
                        if(!this.isKorea())
                            callback?.invoke(LocationConstants.GangnamStation.location)
                        else
                            callback?.invoke(location)
                    }
                }
            })
    }

    fun getAreaList() = viewModelIn(repository.getAreaList()) { state ->
        state.setProgress { value ->
            uiState.setValue(UiState.Loading(value))
        }

        // On error, uiState is reset to None rather than Success. Error data is then emitted, with
        // a lambda that emits Finish whenever the delegate invokes it.
        state.setOnError {
            uiState.setValue(UiState.None)
            uiFlow.emit(viewModelDelegate.getErrorUiFlowData(it) {
                uiFlow.emit(BaseUiFlowData.Finish)
            })
        }

        state.setOnSuccess {
            uiState.setValue(UiState.Success)
            mutableAreaUiData.value = parseUiData(it)
        }

    }

    /**
     * A null areas list yields an empty list, while a null subAreas stays null. For example, three
     * areas become three MainArea items in the same order.
     */
    fun parseUiData(data: AreaRes): List<AreaUiData.MainArea> = data.areas?.map {
        AreaUiData.MainArea(
            name = it.areaName,
            uid = it.areaUid,
            subAreas = it.subAreas?.mapTo(ArrayList()) { area ->
                AreaUiData.Area(area.areaName, area.areaUid)
            }
        )
    }?: arrayListOf()

    fun updateLastLocation(areaId: Int? = null, topAddress: String? = null, areaName: String? = null, location: Location? = null) {
        // areaId takes precedence, so the location is ignored whenever both are given; if both are
        // null, nothing is stored.
        if (areaId != null) {
            locationManager.setTypeLocation(LocationType.Mango, LocationConstants.LastArea(areaId, topAddress, address = areaName))
        } else if (location != null) {
            locationManager.setTypeLocation(LocationType.Mango, LocationConstants.LastLocation(location.latitude, location.longitude))
        }
    }

}
