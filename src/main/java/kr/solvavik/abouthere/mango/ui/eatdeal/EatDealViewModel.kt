/*
 * Loads the eat deal list for a location chosen when the view model is built, and asks the screen
 * to find a location first when none is usable. The starting location comes from the location
 * manager, and init may then replace it with a stored accommodation location. After that, init
 * either posts a one-shot findLocation event or calls getEatDealList directly. The screen answers
 * the event by calling findLocation(activity), whose success callback stores the new location and
 * loads the list. Loading state goes out through uiState, errors through uiFlow, and results
 * through eatDealsRes.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.extension.isSpace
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
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class EatDealViewModel @Inject constructor(
    private val repository: Repository,
    private val locationManager: GCLocationManager
) : BaseViewModel() {

    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)
    val uiState = BaseUiState()

    private val bindingDelegate by lazy { BaseViewModelDelegate() }

    private val _eatDealsRes = MutableLiveData<EatDealsRes>()
    val eatDealsRes: LiveData<EatDealsRes> = _eatDealsRes

    private val _findLocation = MutableLiveData<SingleEvent<Boolean>>()
    val findLocation: LiveData<SingleEvent<Boolean>> = _findLocation

    /**
     * Property initializers run before init, so this value already exists when init checks it; the
     * device location, when present, is preferred over the stored Mango-type location.
     */
    var location: Location =
        if (locationManager.hasMyLocation()) locationManager.myLocation
        else locationManager.getTypeLocation(LocationType.Mango).location

    var currentArea: EatDealsRes.Filter.Area? = null

    init {
        // A stored LastLocation flagged as accommodation replaces even the device location chosen
        // above.
        locationManager.getTypeLocation(LocationType.Mango).let {
            if (it is LocationConstants.LastLocation && it.isAccommodation) {
                location = it.location
            }
        }

        // Only one path runs: either the screen is asked to find a location, or the list loads
        // right away.
        if(location.isSpace()) {
            _findLocation.value = SingleEvent(true)
        } else {
            getEatDealList()
        }
    }

    fun findLocation(activity: Activity) {
        locationManager.findLocation(activity, object : ILocationListener {
            override fun onLoadingFail(status: Int) {
                uiState.setValue(UiState.Loading(false))
            }

            override fun onLocationLoading() {
                uiState.setValue(UiState.Loading(true))
            }

            override fun onComplete(address: String?, location: Location) {
                uiState.setValue(UiState.Success)
                this@EatDealViewModel.location = location
                getEatDealList()
            }
        })
    }

    fun getEatDealList() {
        // Each call requests page 1 with 20 items and isCategory set, for whatever location is
        // current, so every call reloads from the start.
        viewModelIn(
            repository.getEatDealList(
                page = 1,
                listSize = 20,
                isCategory = true,
                location = location
            )) { resState ->
            resState.setProgress { uiState.setValue(UiState.Loading(it)) }

            resState.setOnError {
                // The error UI data carries a callback that emits Finish to the screen.
                uiFlow.emit(bindingDelegate.getErrorUiFlowData(it) { uiFlow.emit(BaseUiFlowData.Finish) })
            }

            resState.setOnSuccess {
                uiState.setValue(UiState.Success)
                gcLogD("eatDealsRes: $it")
                _eatDealsRes.postValue(it)
            }
        }
    }
}
