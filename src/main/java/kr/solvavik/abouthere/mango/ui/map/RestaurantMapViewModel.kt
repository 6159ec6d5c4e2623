/*
 * Loads restaurants for the map screen and turns each one into a map marker paired with its
 * restaurant. Both getRestaurantList overloads request page 1 with 20 items and sort code
 * "DISTANCE", either around a location or within an area id. They pass the request to viewModelIn
 * together with the shared flowResultHandler. That handler mirrors loading into uiState and sends
 * errors to uiFlow. On success it builds the marker list on the Default dispatcher and posts it to
 * items.
 */
package kr.solvavik.abouthere.mango.ui.map

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.response.Restaurant
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData

@HiltViewModel
class RestaurantMapViewModel @Inject constructor(
    private val repository: Repository,
    private val locationManager: GCLocationManager,
) :
    BaseViewModel() {

    /**
     * Carries one-off events; here it receives error data and, through that data's callback,
     * Finish.
     */
    val uiFlow: BaseUiFlow<BaseUiFlowData> = BaseUiFlow(viewModelScope)

    val uiState: BaseUiState = BaseUiState()

    private val viewModelDelegate: BaseViewModelDelegate = BaseViewModelDelegate()

    /**
     * Written only through setUiData's postValue, so it can be filled from the background
     * coroutine in checkItemList.
     */
    private val mutableItems = MutableLiveData<List<RestaurantMapUiData>>()
    val items: LiveData<List<RestaurantMapUiData>> get() = mutableItems

    /**
     * Starts as false until isCameraMoved reports a change.
     */
    private val mutableCameraMovedOnMap = MutableLiveData(false)
    val isCameraMovedOnMap: LiveData<Boolean> get() = mutableCameraMovedOnMap

    var isClickedMyLocation = false

    /**
     * The callbacks are set on the parameter, not the receiver. On success, a null restaurants or
     * items leaves the current list untouched, yet uiState still becomes Success. Because
     * checkItemList runs asynchronously, Success is set before the new list is posted.
     */
    private val flowResultHandler: GcResultState<RestaurantsRes>.(GcResultState<RestaurantsRes>) -> Unit = {
        it.progress = { isLoading -> uiState.setValue(UiState.Loading(isLoading)) }
        it.onError = { errorEntity ->
            uiState.setValue(UiState.None)
            uiFlow.emit(viewModelDelegate.getErrorUiFlowData(errorEntity) {
                // The error data is given a callback that ends the screen by emitting Finish.
                uiFlow.emit(BaseUiFlowData.Finish)
            })
        }

        it.onSuccess = { res ->
            res.restaurants?.items?.let { items -> checkItemList(items) }

            uiState.setValue(UiState.Success)
        }
    }

    private fun checkItemList(response: List<Restaurant>) {
        // Markers are built off the main thread. The result reaches LiveData only through
        // setUiData's postValue.
        viewModelScope.launch(Dispatchers.Default) {
            val uiDataList = response.map { item ->
                RestaurantMapUiData(
                    restaurant = item,
                    marker = Marker().apply {
                        // A missing coordinate becomes 0.0; for example, latitude null and
                        // longitude 127.0 give LatLng(0.0, 127.0).
                        position = LatLng(item.latitude ?: 0.0, item.longitude ?: 0.0)
                    },
                )
            }

            setUiData(uiDataList)
        }
    }

    fun clearMarkers() {
        // Setting map to null removes each marker from the map, but the list still holds them. If
        // no list has been posted yet, nothing happens.
        items.value?.forEach {
            it.marker?.map = null
        }
    }

    fun getMangoLocation(): Location {
        return LocationConstants.GangnamStation.location
    }

    fun getMyLatLng(): LatLng {
        val myLocation = locationManager.myLocation
        // When isSpace reports the manager's location, the constant's LatLng is returned instead
        // of coordinates copied from it.
        return if (!myLocation.isSpace()) {
            LatLng(myLocation.latitude, myLocation.longitude)
        } else {
            LocationConstants.GangnamStation.latLng
        }
    }

    fun getMyLocation(): Location {
        val myLocation = locationManager.myLocation
        // Unlike getMyLatLng, this returns the manager's Location object itself rather than a copy
        // of its coordinates.
        return if (myLocation.isSpace()) LocationConstants.GangnamStation.location
        else myLocation
    }

    /**
     * A null location is replaced by the GangnamStation constant, and areaUid is null, so the
     * search is by location only.
     */
    fun getRestaurantList(location: Location? = null) {
        viewModelIn(
            repository.getRestaurantList(
                page = 1,
                listSize = 20,
                isCategory = false,
                location = location ?: LocationConstants.GangnamStation.location,
                areaUid = null,
                sortCode = "DISTANCE"
            ), flowResultHandler
        )
    }

    fun isCameraMoved(isMoved: Boolean) {
        mutableCameraMovedOnMap.value = isMoved
    }

    /**
     * Passes the area id and no location argument.
     */
    fun getRestaurantList(areaId: Int) {
        viewModelIn(
            repository.getRestaurantList(
                page = 1,
                listSize = 20,
                isCategory = false,
                areaUid = areaId,
                sortCode = "DISTANCE"
            ), flowResultHandler
        )
    }

    fun setUiData(items: List<RestaurantMapUiData>) {
        // postValue works from any thread; if several posts arrive before the main thread runs,
        // observers see only the last list.
        mutableItems.postValue(items)
    }
}
