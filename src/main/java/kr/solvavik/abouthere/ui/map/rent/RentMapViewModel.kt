/*
 * Backs a map screen of rental listings. On creation it restores map data handed over through
 * large-object storage, which may already hold listings. getRentHome picks a location, either the
 * one given or the last saved one, and resolves or saves its address. It then either reuses those
 * preloaded listings or fetches them from the repository. processRentHomes filters and caps the
 * listings, publishes them and rebuilds the price info windows, while findLocation asks the
 * location manager for a live fix and reloads from it.
 */
package kr.solvavik.abouthere.ui.map.rent

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.getGson
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.local.dao.LocationDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.fncEncrypt
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.ui.map.adapter.PriceInfoMapAdapter
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Holds the listings, info windows, title and current location as LiveData for the screen, plus
 * the restored mapData and fullAddress.
 */
@HiltViewModel
class RentMapViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    @BaseQualifier private val userManager: IUserManager,
    private val locationManager: GCLocationManager,
    private val preferencesManager: PreferencesManager,
    private val v5Repository: V5Repository,
    private val locationDao: LocationDao,
    private val largeObjectManager: LargeObjectManager,
    private val addressUseCase: AddressUseCase,
) : AppBaseViewModel() {

    companion object {
        /**
         * Cap on listings kept after filtering; with 120 valid listings, only the first 80 in
         * response order get list rows and info windows.
         */
        const val ITEM_MAX_COUNT = 80
    }

    /**
     * Set by findAddress to the whole resolved address (empty when the result is null), while the
     * title only gets one word of it.
     */
    var fullAddress: String = ""

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    /**
     * Set to true each time onRentHomeLoaded handles a result; nothing here sets it back to false.
     */
    private val _myLocationPin = MutableLiveData<Boolean>()
    val isMyLocationPin: LiveData<Boolean> get() = _myLocationPin

    private val _items = MutableLiveData<List<RentHomeResponse.RentHome>>()
    val items: LiveData<List<RentHomeResponse.RentHome>> get() = _items

    private val _showItems = MutableLiveData<Boolean>()
    val isShowItems: LiveData<Boolean> get() = _showItems

    /**
     * Info windows currently on the map; makeMarkers detaches these before publishing a
     * replacement list.
     */
    private val _infoWindows = MutableLiveData<List<InfoWindow>>()
    val infoWindows: LiveData<List<InfoWindow>> get() = _infoWindows

    private val _currentLocation = MutableLiveData<Location>()
    val currentLocation: LiveData<Location> get() = _currentLocation

    var standardMarker: Marker? = null
    var myMarker: Marker? = null

    /**
     * Stays null until the restore in init finishes, and for good when there is no key, no stored
     * row, or the stored text fails to decrypt or parse.
     */
    var mapData: MapData? = null
        private set

    init {
        // Starts with items visible, so setShowItems later only fires when a load changes the
        // state.
        setShowItems(true)

        // The saved-state value is the row id of the handed-over data in the large-object table;
        // when absent, the flow emits null.
        val key = savedStateHandle.get<Long>("map_data")
        // Restores the map data handed over through the large object storage
        flow {
            val data = key?.let {
                withContext(Dispatchers.IO) {
                    var data: MapData? = null
                    // A missing row yields null instead of an exception.
                    val entity = largeObjectManager.dao.selectByIdx(it) ?: return@withContext data
                    try {
                        // The stored text is encrypted and is decrypted with the manager's key; a
                        // null or blank result yields null.
                        val encodeStr = entity.encrypt?.fncDecrypt(largeObjectManager.key)

                        if (encodeStr.isNullOrBlank()) return@withContext data

                        try {
                            // The safe cast turns a result of another type into null, and parse
                            // errors are printed, not rethrown, so data stays null.
                            data = getGson().fromJson<Any?>(encodeStr, object : TypeToken<MapData>() {}.type) as? MapData
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        // Decryption failures are logged and the block still returns whatever data
                        // holds, which is null at that point.
                        gcLogE(e)
                    }

                    data
                }
            }

            emit(data)
        }.onEach {
            // The flow emits once, so this assignment happens once per ViewModel.
            mapData = it
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the last saved rent-page location, replaced by the Seoul constant when outside
     * Korea. With no saved row it returns the Empty constant; on any exception it shows an error
     * dialog and falls back to the location manager's own location.
     */
    suspend fun getLocation(): Location = withContext(Dispatchers.IO) {
        try {
            locationDao.selectFirst(LocationEntity.Page.RENT)?.let { entity ->
                var location = Location("?")
                // Missing decrypted coordinates become 0.0 before the Korea check.
                location.latitude = entity.decryptLat ?: 0.0
                location.longitude = entity.decryptLon ?: 0.0

                if (!location.isKorea()) {
                    location = LocationConstants.SeoulCity.location
                }

                return@withContext location
            }

            LocationConstants.Empty.location
        } catch (e: Exception) {
            setErrorDialog(ErrorEntity.NoContent(e))

            locationManager.getMyLocation()
        }
    }


    /**
     * Loads listings for the given location, or for the saved one from getLocation when none is
     * passed.
     */
    fun getRentHome(activity: Activity, location: Location? = null, isFirst: Boolean = false) {
        viewModelScope.launch {
            val currentLocation = location ?: getLocation()

            // A non-empty location on a later load is saved as recent, which also resolves the
            // title. On the first load only the address is resolved, so nothing is saved.
            when (currentLocation.isSpace()) {
                false -> {
                    when (isFirst) {
                        false -> {
                            insertRecentLocation(currentLocation)
                        }
                        true -> {
                            findAddress(currentLocation)
                        }
                    }
                }
                true -> {}
            }

            // The first load reuses listings preloaded in mapData without a network call. Because
            // mapData is restored asynchronously, a first load that runs before the restore
            // finishes takes the network path.
            if (isFirst && mapData?.quickRents != null) {
                onRentHomeLoaded(mapData?.quickRents)

                return@launch
            }

            val params = hashMapOf<String, Any>(
                "latitude" to currentLocation.latitude,
                "longitude" to currentLocation.longitude
            )

            // viewModelIn runs the repository call and routes progress, error and success to the
            // handlers below.
            viewModelIn(v5Repository.getRentHome(params)) {
                setProgress { this@RentMapViewModel.setProgress(it) }
                setOnError {
                    // On error the list is emptied so stale listings are not shown next to the
                    // error dialog.
                    _items.value = emptyList()
                    setErrorDialog(it)
                }
                setOnSuccess {
                    // Cleared first; processRentHomes then publishes the new list, or leaves it
                    // empty when the response is null.
                    _items.value = emptyList()
                    onRentHomeLoaded(it.items)
                }
            }
        }
    }

    /**
     * Null whenever the user manager reports no login, even if it still holds a user.
     */
    val user: User? get() = if (this.userManager.isLogin()) this.userManager.user else null

    /**
     * Requests a live location fix and reloads listings from it. On init without location
     * permission and with a non-zero saved location, it does nothing.
     */
    fun findLocation(activity: Activity, init: Boolean = false) {
        viewModelScope.launch {
            val recentLocation = getLocation()

            if ((recentLocation.longitude == 0.0 && recentLocation.longitude == 0.0) || !init || locationManager.isLocationPermission()) {
                locationManager.findLocation(activity, object : ILocationListener {
                    override fun onComplete(address: String?, location: Location) {
                        gcLogD("success location", "address: $address", "location: $location")

                        setProgress(false)

                        _currentLocation.value = location

                        // A non-init call always reloads at the fix. An init call reloads only
                        // when the saved location was zero, so a saved location is not overridden.
                        if (!init) {
                            getRentHome(activity, location)
                        } else if (recentLocation.latitude == 0.0 && recentLocation.longitude == 0.0) {
                            getRentHome(activity, location)
                        }
                    }

                    override fun onLoadingFail(status: Int) {
                        gcLogD("fail location", "status: $status")
                        setProgress(false)

                        // Status 2 gets its own message; every other failure status gets the
                        // generic empty-address text.
                        _title.postValue(
                            when (status) {
                                2 -> ResourceContext.getString(R.string.nearby_empty_location_info)
                                else -> ResourceContext.getString(R.string.location_empty_address)
                            }
                        )

                        // With no location passed, getRentHome falls back to the saved location,
                        // treated as a first load when this was the init call.
                        getRentHome(activity, isFirst = init)
                    }

                    override fun onLocationLoading() {
                        setProgress(true)
                    }
                })
            }
        }
    }

    fun saveProductRentData(data: RentHomeResponse.RentHome) {
        gcLogD("strData: ${data.reportProdData}")
        // Overwrites any earlier value under the same key, so only the last chosen listing's
        // report data is kept.
        preferencesManager.put("pref_report_product_data", data.reportProdData)
    }

    fun setShowItems(flag: Boolean) {
        // LiveData notifies observers even for equal values, so this skips redundant updates.
        if (flag != _showItems.value) {
            _showItems.value = flag
        }
    }

    /**
     * A null visibility counts as shown; a null or empty list counts as nothing to show.
     */
    fun hasShownItems(): Boolean = isShowItems.value != false && items.value?.isNotEmpty() == true

    fun processRentHomes(list: List<RentHomeResponse.RentHome>?) {
        // A null list clears the info windows and hides the items but leaves _items unchanged.
        list ?: run {
            makeMarkers(emptyList())
            return
        }

        try {
            // Duplicates are removed by equality first. Listings then need a positive id and
            // positive latitude and longitude, so missing coordinates (read as 0.0) drop the
            // listing.
            val targetList = list.distinct().filter {
                val lat = it.place?.meta?.location?.latitude ?: 0.0
                val lon = it.place?.meta?.location?.longitude ?: 0.0

                it.place?.meta?.id!! > 0 && lat > 0 && lon > 0
            }.map { rentHome ->
                rentHome.convertProdData()
                rentHome.place?.meta?.review?.convertReview()
                rentHome.place?.room?.rent?.convertPrice()
                rentHome.isSelected = ObservableBoolean(false)

                rentHome
            }

            val shownList = targetList.take(ITEM_MAX_COUNT)
            _items.value = shownList
            makeMarkers(shownList)
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Detaches the old windows by clearing their map, sets visibility from whether the new list is
     * empty, and posts one new info window per listing.
     */
    private fun makeMarkers(list: List<RentHomeResponse.RentHome>) {
        flowOf(list)
            .distinctUntilChanged()
            .onEach { _list ->
                infoWindows.value?.forEach { infoWindow -> infoWindow.map = null }

                setShowItems(_list.isNotEmpty())

                _list.map {
                    createInfoWindow(it)
                }.also {
                    _infoWindows.postValue(it)
                }

            }
            .catch {
                gcLogE(it)
            }
            .launchIn(viewModelScope)
    }

    private fun createInfoWindow(data: RentHomeResponse.RentHome): InfoWindow {
        return InfoWindow().apply {
            // Each window gets its own adapter built with the application context.
            adapter = PriceInfoMapAdapter(context)

            val latitude = data.place?.meta?.location?.latitude
            val longitude = data.place?.meta?.location?.longitude
            // Position is set only when both coordinates exist; processRentHomes has already
            // dropped listings without them.
            if (latitude != null && longitude != null) {
                position = LatLng(latitude, longitude)
            }

            // The listing travels with its window as the tag.
            tag = data

            (adapter as? PriceInfoMapAdapter)?.setInfoWindow(this, false)
        }
    }

    /**
     * Publishes a response's listings and raises the location pin. The toast checks the raw
     * response, so five listings that all fail the filter show no markers and no toast.
     */
    private fun onRentHomeLoaded(items: List<RentHomeResponse.RentHome>?) {
        processRentHomes(items)

        _myLocationPin.value = true

        if (items.isNullOrEmpty()) {
            context.showToast(R.string.rent_map_empty_toast)
        }
    }

    /**
     * Collects address lookups for a location; results that are neither success nor error are
     * ignored. On success the title gets the third space-separated word, so an address of "A B C
     * D" gives "C" and "A B" falls back to the whole string. successAction receives the full
     * resolved address, and an error sets the default title.
     */
    fun findAddress(location: Location, successAction: ((String) -> Unit)? = null) {
        addressUseCase.findAddress(location, true)
            .onEach {
                if (it is GCResult.Success) {
                    val data = it.data

                    gcLogD("success", "address: $data")

                    fullAddress = data ?: ""

                    try {
                        _title.postValue(resolveAddress(data?.split(" ")?.getOrNull(2) ?: data))
                    } catch (e: IndexOutOfBoundsException) {
                        _title.postValue(resolveAddress(data))
                    }

                    successAction?.invoke(resolveAddress(data ?: ""))
                }
            }.onEach {
                if (it is GCResult.Error) {
                    _title.postValue(resolveAddress(null))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Null, empty and the fixed placeholder address all map to the empty-address resource text;
     * anything else passes through unchanged.
     */
    private fun resolveAddress(address: String?): String = when (address) {
        null, "" -> ResourceContext.getString(R.string.location_empty_address)
        "주소정보 없음" -> ResourceContext.getString(R.string.location_empty_address)
        else -> address
    }

    /**
     * Saves a location only after its address lookup succeeds, so a failed lookup stores nothing.
     * Latitude and longitude are stored as encrypted strings, and complete runs only after the
     * insert succeeds.
     */
    fun insertRecentLocation(location: Location, complete: (() -> Unit)? = null) {
        findAddress(location) {
            val locationEntity = LocationEntity(
                LocationEntity.Page.RENT.name,
                it,
                location.latitude.toString().fncEncrypt("ABCDEF0123456789"),
                location.longitude.toString().fncEncrypt("ABCDEF0123456789")
            )

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    locationDao.insertOfCoroutines(locationEntity)

                    complete?.invoke()
                } catch (e: Exception) {
                    gcLogE(e)
                }
            }
        }
    }
}
