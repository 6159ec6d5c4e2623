/*
 * Loads restaurant lists and a readable address for a location, and exposes them as LiveData next
 * to a loading, empty or success UI state and a flow of one-off UI events. On construction it
 * reads the last saved Mango location from the location manager and starts the first list request.
 * getRestaurantList records the query inputs, and responseCallback maps the repository result onto
 * uiState, uiFlow and restaurantsRes. findAddress later turns the stored location into text.
 */
package kr.solvavik.abouthere.mango.ui.restaurant

import android.location.Location
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.LocationType
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import kr.solvavik.lib.gclog.gcLogD

@StabilityInferred(parameters = 0)
@HiltViewModel
class RestaurantViewModel @Inject constructor(
    private val repository: Repository,
    private val locationManager: GCLocationManager,
    private val addressUseCase: AddressUseCase,
) : BaseViewModel() {

    var areaUid: Int? = null
    var locationType: String? = null

    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)
    val uiState = BaseUiState()
    /**
     * Lazy, so the delegate is created only when an error first has to be turned into UI flow
     * data.
     */
    private val bindingDelegateLazy = lazy { BaseViewModelDelegate() }
    private val bindingDelegate: BaseViewModelDelegate
        get() = bindingDelegateLazy.value

    private val mutableRestaurantsRes = MutableLiveData<RestaurantsRes>()
    val restaurantsRes: LiveData<RestaurantsRes>
        get() = mutableRestaurantsRes

    private val mutableAddress = MutableLiveData<String>()
    val address: LiveData<String>
        get() = mutableAddress
    var location = LocationConstants.GangnamStation.location

    /**
     * Callback handed to viewModelIn. Progress toggles the loading state, and an error emits error
     * UI data built with a lambda that emits Finish. Success marks the state as Success and then
     * decides whether to post the body.
     */
    private val responseCallback: GcResultState<RestaurantsRes>.(GcResultState<RestaurantsRes>) -> Unit = { result ->
        result.setProgress { progress ->
            uiState.setValue(
                UiState.Loading(
                    isLoading = progress
                )
            )
        }
        result.setOnError { gcError ->
            uiFlow.emit(bindingDelegate.getErrorUiFlowData(gcError) {
                uiFlow.emit(BaseUiFlowData.Finish)
            })
        }
        result.setOnSuccess { res ->
            uiState.setValue(UiState.Success)
            gcLogD("restaurantsRes: $res")
            val items = res.restaurants?.items
            // A list that is present but empty switches the state to Empty and is never posted. A
            // null items list is still posted, so observers can get a response with no
            // restaurants.
            if (items != null && items.isEmpty()) {
                uiState.setValue(UiState.Empty(""))
            } else {
                mutableRestaurantsRes.postValue(res)
            }
        }
    }

    @ExperimentalCoroutinesApi
    fun findAddress(onSuccessResult: ((String) -> Unit)? = null) {
        // Uses location as set by the latest getRestaurantList call, or the Gangnam default before
        // any call. Only Success results update address and call the callback; other results are
        // dropped.
        addressUseCase.findAddress(location, false)
            .onEach { result ->
                if (result is GCResult.Success) {
                    gcLogD("address: ${result.data}")
                    updateAddress(result.data)
                    onSuccessResult?.invoke(result.data)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * @param _areaUid (optional)
     * @param _location (optional)
     * @param _locationType (optional)
     */
    fun getRestaurantList(
        _areaUid: Int? = null,
        _location: Location? = null,
        _locationType: String? = null,
    ) {
        areaUid = _areaUid
        location = _location ?: LocationConstants.GangnamStation.location
        locationType = _locationType
        // The request is always page 1 with 20 items. When an area uid is given, the coordinates
        // are sent as null so that only the area shapes the query.
        viewModelIn(
            repository.getRestaurantList(
                page = 1,
                listSize = 20,
                isCategory = true,
                location = if (_areaUid != null) null else location,
                areaUid = _areaUid,
                sortCode = null,
                locationType = _locationType
            ),
            responseCallback
        )
    }

    fun updateAddress(address: String?) {
        // A null address becomes an empty string, and postValue allows calls from any thread.
        mutableAddress.postValue(address?:"")
    }

    init {
        // init runs after the property initializers above, so responseCallback and the LiveData
        // fields already exist when the first request starts.
        val typeLocation = locationManager.getTypeLocation(LocationType.Mango)
        when (typeLocation) {
            is LocationConstants.LastArea -> {
                getRestaurantList(
                    _areaUid = typeLocation.areaId
                )
            }
            is LocationConstants.LastLocation -> {
                // Only accommodation locations send a location type; every other saved location
                // sends null.
                val type = if (typeLocation.isAccommodation) {
                    "ACCOMODATION"
                } else {
                    null
                }

                getRestaurantList(
                    _location = typeLocation.location,
                    _locationType = type
                )
            }
            is LocationConstants.GangnamStation -> {
                getRestaurantList(
                    _location = typeLocation.location
                )
            }
            else -> Unit
        }
        // The address is taken from the saved location even in the else branch, where no list is
        // requested; a null address becomes an empty string.
        mutableAddress.postValue(typeLocation.address ?: "")
    }
}
