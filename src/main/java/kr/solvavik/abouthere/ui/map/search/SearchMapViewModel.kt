/*
 * Backs a map search screen by turning a location into a displayed address, choosing the map's
 * starting location and tracking the back-button and my-location flags. findAddress collects the
 * address use case's result flow in viewModelScope and writes into liveAddress. getMyLocation
 * picks a stored rent location, the manager's current or nearby location, or a fixed Seoul
 * location, and pairs it with a Korea flag. onClickMyLocation asks GCLocationManager for a fix and
 * feeds the result into refreshUserLocation and the my-location flag. The nearby location lives in
 * the shared manager, so setNearbyLocation has to run before getMyLocation can return it.
 */
package kr.solvavik.abouthere.ui.map.search

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.local.dao.LocationDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.GCResult

@HiltViewModel
class SearchMapViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationManager: GCLocationManager,
    private val locationDao: LocationDao,
    private val addressUseCase: AddressUseCase,
    hackleManager: HackleManager,
    largeObjectManager: LargeObjectManager,
    savedStateHandle: SavedStateHandle,
) : AppBaseViewModel() {

    /**
     * Starts as the empty-address placeholder, and every later write stores a non-null string.
     */
    private val liveAddress = MutableLiveData<String>(context.getString(R.string.location_empty_address))
    val address: LiveData<String> = liveAddress

    private val backButtonState = MutableStateFlow(false)
    val isBackButton: LiveData<Boolean> = backButtonState.asLiveDataForBinding()

    private val myLocationState = MutableLiveData(false)
    val isMyLocation: LiveData<Boolean> = myLocationState

    /**
     * Holds null until onClickMyLocation completes a lookup that began without location
     * permission.
     */
    private val refreshUserLocationState = MutableStateFlow<Location?>(null)
    val refreshUserLocation: StateFlow<Location?> = refreshUserLocationState.asStateFlow()


    @ExperimentalCoroutinesApi
    fun findAddress(location: Location) {
        // Each call starts a new collection in viewModelScope. Results other than Success or Error
        // leave the current address unchanged.
        addressUseCase.findAddress(location, false)
        .onEach {
            if (it is GCResult.Success) {
                // A null or blank address shows the same placeholder as an error would.
                if(!it.data.isNullOrBlank()) {
                    liveAddress.value = it.data
                } else {
                    liveAddress.value = context.getString(R.string.location_empty_address)
                }
            }
        }
        .onEach {
            if (it is GCResult.Error) {
                liveAddress.value = ResourceContext.getString(R.string.location_empty_address)
            }
        }.launchIn(viewModelScope)
    }

    fun getLiveAddress(): String {
        // The non-null assertion holds because liveAddress is never set to null.
        return liveAddress.value!!
    }

    /**
     * The returned flag is true only if the location passes isKorea and the manager also reports a
     * real location in Korea.
     */
    suspend fun getMyLocation(isRent: Boolean, mapType: Int): Pair<Location, Boolean> {
        if (isRent) {
            return withContext(Dispatchers.IO) {
                val location = kotlin.run {
                    // The database read runs on Dispatchers.IO. A stored row takes priority over
                    // the live location, and a missing decrypted coordinate becomes 0.0.
                    val e = locationDao.selectFirst(LocationEntity.Page.RENT)
                    if (e != null) {
                        Location("?").apply {
                            this.latitude = e.decryptLat ?: 0.0
                            this.longitude = e.decryptLon ?: 0.0
                        }
                    } else {
                        locationManager.myLocation
                    }
                }
                // Outside Korea, the rent path swaps in the Seoul location with false. The
                // non-rent path keeps its chosen location and only sets the flag to false.
                if (location.isKorea() && locationManager.isRealLocationInKorea()) {
                    Pair(location, true)
                } else {
                    Pair(LocationConstants.SeoulCity.location, false)
                }
            }
        } else {
            val location = when (mapType) {
                // mapType is matched by enum ordinal, so NEAR_BY reads whatever setNearbyLocation
                // last stored.
                MapData.MapType.NEAR_BY.ordinal -> {
                    locationManager.nearbyLocation
                }

                else -> {
                    if (locationManager.isLocationPermission()) {
                        locationManager.myLocation
                    } else {
                        LocationConstants.SeoulCity.location
                    }
                }
            }

            return Pair(location, location.isKorea() && locationManager.isRealLocationInKorea())
        }
    }

    fun onClickMyLocation(
        successToGetLocation: ((Location) -> Unit),
    ) {
        // Read before the request so that the callback compares against the permission state from
        // before the click.
        val isLocationPermission = locationManager.isLocationPermission()
        locationManager.findLocation(
            context,
            object : ILocationListener {
                override fun onLocationLoading() {
                }

                override fun onComplete(address: String?, location: Location) {
                    // Only published when location permission was missing before the click
                    if (!isLocationPermission) {
                        refreshUserLocationState.value = location
                    }
                    // turnOnMyLocation checks permission again, so a fix in Korea still leaves the
                    // flag unchanged when permission is missing.
                    if (location.isKorea()) {
                        turnOnMyLocation()
                    }
                    successToGetLocation(location)
                }

                override fun onLoadingFail(status: Int) {
                }
            },
            true
        )
    }

    fun setNearbyLocation(location: Location) {
        // Writes shared manager state that getMyLocation's NEAR_BY branch reads.
        locationManager.nearbyLocation = location
    }

    fun turnOffMyLocation() {
        myLocationState.value = false
    }

    fun turnOnMyLocation() {
        // Without permission the flag is left as it is, not forced to false.
        if (locationManager.isLocationPermission()) {
            myLocationState.value = true
        }
    }

    fun updateIsBackButton(isBackButton: Boolean) {
        backButtonState.value = isBackButton
    }
}
